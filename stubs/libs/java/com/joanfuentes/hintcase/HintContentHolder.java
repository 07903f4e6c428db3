/*
 * Stand-in for HintCase (com.joanfuentes.hintcase), a library no registry serves; written for this
 * project, with only the members the project's code calls. Makes the view of the hint's text block.
 */
package com.joanfuentes.hintcase;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

public abstract class HintContentHolder {

    public abstract View getView(Context context, HintCase hintCase, ViewGroup parent);
}
