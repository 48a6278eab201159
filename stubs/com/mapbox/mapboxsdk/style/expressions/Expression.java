package com.mapbox.mapboxsdk.style.expressions;

import java.util.Arrays;

/**
 * Stand-in for the Mapbox Maps SDK's Expression: an operator and its arguments. Only
 * {@code all()} is made here; with no arguments it matches every feature.
 */
public class Expression {

    private final String operator;
    private final Expression[] arguments;

    private Expression(String operator, Expression... arguments) {
        this.operator = operator;
        this.arguments = arguments;
    }

    public static Expression all(Expression... input) {
        return new Expression("all", input);
    }

    @Override
    public String toString() {
        return "[\"" + operator + "\"" + (arguments.length == 0 ? "" : ", " + Arrays.toString(arguments)) + "]";
    }
}
