/*
 * Stand-in for HintCase assets (com.joanfuentes.hintcaseassets), a library no registry serves;
 * written for this project, with only the members the project's code calls. The hint block: a title and a text, each with
 * its text appearance, inside margins given as dimension resources.
 */
package com.joanfuentes.hintcaseassets.hintcontentholders;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.joanfuentes.hintcase.HintCase;
import com.joanfuentes.hintcase.HintContentHolder;

public class SimpleHintContentHolder extends HintContentHolder {

    private final Builder b;

    private SimpleHintContentHolder(Builder builder) {
        b = builder;
    }

    @Override
    public View getView(Context context, HintCase hintCase, ViewGroup parent) {
        LinearLayout block = new LinearLayout(context);
        block.setOrientation(LinearLayout.VERTICAL);
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        params.setMargins(dimen(context, b.marginLeft), dimen(context, b.marginTop), dimen(context, b.marginRight), dimen(context, b.marginBottom));
        block.setLayoutParams(params);
        block.addView(text(context, b.title, b.titleStyle));
        block.addView(text(context, b.text, b.contentStyle));
        return block;
    }

    private static TextView text(Context context, String text, int style) {
        TextView view = new TextView(context);
        view.setTextColor(Color.WHITE);
        if (style != 0) view.setTextAppearance(style);
        view.setText(text);
        view.setVisibility(text == null ? View.GONE : View.VISIBLE);
        return view;
    }

    private static int dimen(Context context, int res) {
        return res == 0 ? 0 : context.getResources().getDimensionPixelSize(res);
    }

    public static class Builder {

        private String title;
        private String text;
        private int titleStyle;
        private int contentStyle;
        private int marginLeft;
        private int marginTop;
        private int marginRight;
        private int marginBottom;

        public Builder(Context context) {
        }

        public Builder setContentTitle(String title) {
            this.title = title;
            return this;
        }

        public Builder setContentText(String text) {
            this.text = text;
            return this;
        }

        public Builder setTitleStyle(int styleRes) {
            titleStyle = styleRes;
            return this;
        }

        public Builder setContentStyle(int styleRes) {
            contentStyle = styleRes;
            return this;
        }

        public Builder setMarginByResourcesId(int left, int top, int right, int bottom) {
            marginLeft = left;
            marginTop = top;
            marginRight = right;
            marginBottom = bottom;
            return this;
        }

        public SimpleHintContentHolder build() {
            return new SimpleHintContentHolder(this);
        }
    }
}
