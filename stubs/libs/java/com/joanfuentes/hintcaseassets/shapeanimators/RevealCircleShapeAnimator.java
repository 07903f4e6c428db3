/*
 * Stand-in for HintCase assets (com.joanfuentes.hintcaseassets), a library no registry serves;
 * written for this project, with only the members the project's code calls. Opens the hole from nothing to full size.
 */
package com.joanfuentes.hintcaseassets.shapeanimators;

import com.joanfuentes.hintcase.ShapeAnimator;

public class RevealCircleShapeAnimator extends ShapeAnimator {

    public RevealCircleShapeAnimator() {
        super(0f, 1f);
    }
}
