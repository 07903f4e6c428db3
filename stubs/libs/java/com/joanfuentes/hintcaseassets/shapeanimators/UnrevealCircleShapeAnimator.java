/*
 * Stand-in for HintCase assets (com.joanfuentes.hintcaseassets), a library no registry serves;
 * written for this project, with only the members the project's code calls. Closes the hole from full size to nothing.
 */
package com.joanfuentes.hintcaseassets.shapeanimators;

import com.joanfuentes.hintcase.ShapeAnimator;

public class UnrevealCircleShapeAnimator extends ShapeAnimator {

    public UnrevealCircleShapeAnimator() {
        super(1f, 0f);
    }
}
