/*
 * Ordered list of operators that selectConfig runs in insertion order.
 */
package com.tencent.cloud.huiyansdkface.camera.config.operator;

import java.util.ArrayList;
import java.util.List;

public class ParameterOperators {
    public List<ParameterOperator> operators = new ArrayList<>();

    public void add(ParameterOperator operator) {
        // Nulls and operators already present by equals are ignored, so each runs at most once.
        if (operator != null && !operators.contains(operator)) {
            operators.add(operator);
        }
    }
}
