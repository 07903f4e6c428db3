/*
 * Shows payout breakdown rows in a RecyclerView, one list_payout row per Data item.
 * onBindViewHolder sets the typefaces and the component label from the approval flag and renders
 * the transaction-count and earned-amount breakage strings as HTML. It also shows the paid amount,
 * and either the per-transaction earning or an underlined "View" label that opens
 * RechargeTutoActivity when tapped. Each holder keeps the background its row was inflated with,
 * and every bind restores it first.
 */
package com.eltedex.associate.associateFlow.adapters;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.text.Html;
import android.text.Spanned;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.eltedex.associate.R;
import com.eltedex.associate.associateFlow.model.payout.Data;
import com.eltedex.associate.blockchain.RechargeTutoActivity;

import java.util.List;

public class PayoutRecyclerAdpater extends RecyclerView.Adapter<PayoutRecyclerAdpater.ViewHolder> {

    private Context context;
    private List<Data> data;

    public PayoutRecyclerAdpater(Context context, List<Data> data) {
        this.context = context;
        this.data = data;
    }

    @NonNull
    @Override
    public PayoutRecyclerAdpater.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View viewItem = LayoutInflater.from(context).inflate(R.layout.list_payout, viewGroup, false);

        return new PayoutRecyclerAdpater.ViewHolder(viewItem);
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(@NonNull PayoutRecyclerAdpater.ViewHolder viewHolder, int i) {
        // The unboxing throws when is_approved is null. The catch then
        // draws the row all bold on a gray background.
        try {
            // Recycled holders keep whatever the last bind set, so the stored default background
            // is restored before either branch runs. Without it, a row grayed by the catch below
            // would stay gray for its next item.
            viewHolder.liMainLayout.setBackground(viewHolder.defaultBackground);
            if (data.get(i).getIs_approved()) {
                viewHolder.txPayOutComponent.setTypeface(null, Typeface.BOLD_ITALIC);
                viewHolder.txNumberOfTransactions.setTypeface(null, Typeface.NORMAL);
                viewHolder.txEarningsPerTransactions.setTypeface(null, Typeface.NORMAL);
                viewHolder.txAmountEarned.setTypeface(null, Typeface.NORMAL);
                viewHolder.txAmountPending.setTypeface(null, Typeface.NORMAL);
                // Approved items get a bold-italic label with a trailing asterisk, so component
                // "Recharge" shows as "Recharge*". The other columns go back to normal weight.
                viewHolder.txPayOutComponent.setText(data.get(i).getPayout_component() + "*");
            } else {
                // Unapproved items get a bold label with no marker. The other columns are reset to
                // normal because a recycled row may have been drawn all bold.
                viewHolder.txPayOutComponent.setTypeface(null, Typeface.BOLD);
                viewHolder.txNumberOfTransactions.setTypeface(null, Typeface.NORMAL);
                viewHolder.txEarningsPerTransactions.setTypeface(null, Typeface.NORMAL);
                viewHolder.txAmountEarned.setTypeface(null, Typeface.NORMAL);
                viewHolder.txAmountPending.setTypeface(null, Typeface.NORMAL);
                viewHolder.txPayOutComponent.setText("" + data.get(i).getPayout_component());
            }
        } catch (Exception ignore) {
            viewHolder.txPayOutComponent.setTypeface(null, Typeface.BOLD);
            viewHolder.txNumberOfTransactions.setTypeface(null, Typeface.BOLD);
            viewHolder.txEarningsPerTransactions.setTypeface(null, Typeface.BOLD);
            viewHolder.txAmountEarned.setTypeface(null, Typeface.BOLD);
            viewHolder.txAmountPending.setTypeface(null, Typeface.BOLD);
            viewHolder.txPayOutComponent.setText(data.get(i).getPayout_component() + " ");
            viewHolder.liMainLayout.setBackgroundResource(R.color.pdlg_color_gray);
        }


        // Html.fromHtml can leave trailing newlines after block tags. The trimmed plain string
        // only supplies a length; the styled text itself is cut to that length so its spans
        // survive. For example, "5 txns\n\n" is 8 characters and trims to 6, so the first 6 styled
        // characters are shown.
        Spanned styledTextNumberOfTransactions = Html.fromHtml(data.get(i).getTransaction_count_breakage());
        String trimmedNumberOfTransactions = new String(styledTextNumberOfTransactions.toString()).trim();
        viewHolder.txNumberOfTransactions.setText(styledTextNumberOfTransactions.subSequence(0, trimmedNumberOfTransactions.length()));


        // This is the same length-based trim as above, applied to the earned amount breakage.
        Spanned styledTextAmountEarned = Html.fromHtml(data.get(i).getEarned_amount_breakage());
        String trimmedAmountEarned = new String(styledTextAmountEarned.toString()).trim();
        viewHolder.txAmountEarned.setText(styledTextAmountEarned.subSequence(0, trimmedAmountEarned.length()));


        // The amount paid goes into the txAmountPending view. Concatenating with an empty string
        // converts whatever type the getter returns.
        viewHolder.txAmountPending.setText("" + data.get(i).getAmount_paid());
        try {
            // A true flag shows the value with plain paint. Clearing the underline flag removes an
            // underline left by a recycled "View" row.
            if (data.get(i).getEpt_visibility()) {
                viewHolder.txEarningsPerTransactions.setText("" + data.get(i).getEarned_per_transaction());
                viewHolder.txEarningsPerTransactions.setPaintFlags(viewHolder.txEarningsPerTransactions.getPaintFlags() & ~Paint.UNDERLINE_TEXT_FLAG);

            } else {
                viewHolder.txEarningsPerTransactions.setText("View");
                viewHolder.txEarningsPerTransactions.setPaintFlags(viewHolder.txEarningsPerTransactions.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);


            }
        } catch (Exception ignore) {
            // A null ept_visibility throws on unboxing and lands here, so a missing flag behaves
            // like true: the value is shown and any underline left by a recycled "View" row is
            // removed.
            viewHolder.txEarningsPerTransactions.setText("" + data.get(i).getEarned_per_transaction());
            viewHolder.txEarningsPerTransactions.setPaintFlags(viewHolder.txEarningsPerTransactions.getPaintFlags() & ~Paint.UNDERLINE_TEXT_FLAG);

        }


        // The listener is registered on every bind and compares the displayed text at click time.
        // Only rows currently showing "View" launch the activity, passing the TITLE and WEB_URL
        // extras; taps on other rows do nothing.
        viewHolder.txEarningsPerTransactions.setOnClickListener(v -> {
            if (viewHolder.txEarningsPerTransactions.getText().toString().equals("View")) {
                Intent intent = new Intent(context, RechargeTutoActivity.class);
                intent.putExtra("TITLE", "Commission");
                intent.putExtra("WEB_URL", "https://payout-docs.example/files/Commission%20Structure.pdf");
                context.startActivity(intent);
            }
        });

    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.txPayOutComponent)
        TextView txPayOutComponent;
        @BindView(R.id.txNumberOfTransactions)
        TextView txNumberOfTransactions;
        @BindView(R.id.txEarningsPerTransactions)
        TextView txEarningsPerTransactions;
        @BindView(R.id.txAmountEarned)
        TextView txAmountEarned;
        @BindView(R.id.txAmountPending)
        TextView txAmountPending;
        @BindView(R.id.liMainLayout)
        LinearLayout liMainLayout;
        /**
         * This is captured in the constructor, before any bind can change the background, so it
         * holds the layout's original drawable.
         */
        Drawable defaultBackground;


        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            defaultBackground = liMainLayout.getBackground();
        }
    }
}
