/*
 * Models one linear equation of a constraint solver, read as pivotVariable = constantValue + the
 * sum of each coefficient times its variable, with the terms kept in a LinearRowVariables store.
 * setTriple and setTripleNegated fill a row, and updateFromRow and updateFromVariable substitute
 * other rows or known values into it. findPivotCandidate chooses an entering variable, and pivot
 * solves the row for it. The no-argument constructor leaves rowVariables null, so a store must be
 * set before any method that touches terms.
 */
package com.android.launcher3;

import java.util.ArrayList;

public class LinearRow implements Row.Equation {
    /**
     * The variable this row is solved for; it is null before the first pivot and after reset.
     */
    public SolverVariable pivotVariable = null;
    public float constantValue = 0.0f;
    public final ArrayList<SolverVariable> variables = new ArrayList<>();
    public boolean simpleDefinition = false;
    public LinearRowVariables rowVariables;

    /**
     * Maps each variable to its coefficient, and can also be walked by index from 0 to size() - 1
     * through getVariableAt and getCoefficientAt.
     */
    public interface LinearRowVariables {
        void addVariable(SolverVariable solverVariable, float f);

        float addToRow(SolverVariable solverVariable, boolean z);

        void clear();

        boolean containsVariable(SolverVariable solverVariable);

        void divideAll(float f);

        int size();

        float getVariableValue(SolverVariable solverVariable);

        void invalidate();

        float addFromRow(LinearRow linearRow, boolean z);

        float getCoefficientAt(int i);

        SolverVariable getVariableAt(int i);

        void putVariable(SolverVariable solverVariable, float f, boolean z);
    }

    public LinearRow() {
    }

    /**
     * Binds a new ArrayLinearRow store to this row and the given SolverCache.
     */
    public LinearRow(SolverCache solverCache) {
        this.rowVariables = new ArrayLinearRow(this, solverCache);
    }

    /**
     * The store merges the other row's terms and returns a factor, and the other row's constant
     * times that factor is added here. With z set, the other row's pivot then updates its
     * references with this row as owner.
     */
    public void updateFromRow(LinearRow linearRow, boolean z) {
        float addFromRow = this.rowVariables.addFromRow(linearRow, z);
        this.constantValue += linearRow.constantValue * addFromRow;
        if (z) {
            linearRow.pivotVariable.updateReferencesWithOwner(this);
        }
    }

    /**
     * Folds a known value into the constant, so a coefficient of 2 on a variable with value 5 adds
     * 10. Variables whose inRow flag is false leave the row unchanged.
     */
    public final void updateFromVariable(SolverVariable solverVariable, boolean z) {
        if (!solverVariable.inRow) {
            return;
        }
        float variableValue = this.rowVariables.getVariableValue(solverVariable);
        this.constantValue += solverVariable.value * variableValue;
        this.rowVariables.addToRow(solverVariable, z);
        if (z) {
            solverVariable.updateReferencesWithOwner(this);
        }
    }

    /**
     * Writes 0 = i - a + b + c. A negative i negates the whole equation so the constant stays
     * non-negative: i = -4 gives constant 4 and coefficients +1, -1, -1. When i is 0 the constant
     * is left as it was, and coefficients add to any already present.
     */
    public final void setTriple(SolverVariable solverVariable, SolverVariable solverVariable2, SolverVariable solverVariable3, int i) {
        boolean z = false;
        if (i != 0) {
            if (i < 0) {
                i = -i;
                z = true;
            }
            this.constantValue = i;
        }
        if (!z) {
            this.rowVariables.addVariable(solverVariable, -1.0f);
            this.rowVariables.addVariable(solverVariable2, 1.0f);
            this.rowVariables.addVariable(solverVariable3, 1.0f);
            return;
        }
        this.rowVariables.addVariable(solverVariable, 1.0f);
        this.rowVariables.addVariable(solverVariable2, -1.0f);
        this.rowVariables.addVariable(solverVariable3, -1.0f);
    }

    /**
     * Same as setTriple but with the third sign flipped: 0 = i - a + b - c, or a - b + c with
     * constant |i| when i is negative.
     */
    public final void setTripleNegated(SolverVariable solverVariable, SolverVariable solverVariable2, SolverVariable solverVariable3, int i) {
        boolean z = false;
        if (i != 0) {
            if (i < 0) {
                i = -i;
                z = true;
            }
            this.constantValue = i;
        }
        if (!z) {
            this.rowVariables.addVariable(solverVariable, -1.0f);
            this.rowVariables.addVariable(solverVariable2, 1.0f);
            this.rowVariables.addVariable(solverVariable3, -1.0f);
            return;
        }
        this.rowVariables.addVariable(solverVariable, 1.0f);
        this.rowVariables.addVariable(solverVariable2, -1.0f);
        this.rowVariables.addVariable(solverVariable3, 1.0f);
    }

    public final void addSlackPair(Row row, int i) {
        this.rowVariables.addVariable(row.getVariable(i), 1.0f);
        this.rowVariables.addVariable(row.getVariable(i), -1.0f);
    }

    public final void reset() {
        this.pivotVariable = null;
        this.rowVariables.clear();
        this.constantValue = 0.0f;
        this.simpleDefinition = false;
    }

    @Override
    public SolverVariable pickPivot(boolean[] zArr) {
        return findPivotCandidate(zArr, null);
    }

    /**
     * Only terms with a negative coefficient count, and only if the variable's id is not flagged
     * in zArr (a null array flags nothing), it is not the excluded variable, and its type is 3 or
     * 4. The method returns null when no term qualifies. Ties keep the earlier index, so
     * coefficients -1, -3, -3 pick the second.
     */
    public final SolverVariable findPivotCandidate(boolean[] zArr, SolverVariable solverVariable) {
        int size = this.rowVariables.size();
        SolverVariable solverVariable2 = null;
        float f = 0.0f;
        for (int i = 0; i < size; i++) {
            float coefficientAt = this.rowVariables.getCoefficientAt(i);
            if (coefficientAt < 0.0f) {
                SolverVariable variableAt = this.rowVariables.getVariableAt(i);
                if ((zArr == null || !zArr[variableAt.id]) && variableAt != solverVariable) {
                    int type = variableAt.type;
                    // keep the eligible variable with the most negative coefficient
                    if (type == 3 || type == 4) {
                        if (coefficientAt < f) {
                            solverVariable2 = variableAt;
                            f = coefficientAt;
                        }
                    }
                }
            }
        }
        return solverVariable2;
    }

    /**
     * Any previous pivot first goes back into the terms with coefficient -1. addToRow then gives
     * the new variable's coefficient, and the constant and all terms are divided by its negation:
     * a coefficient of -2 gives divisor 2, so a constant of 6 becomes 3. A coefficient of -1 skips
     * the division.
     */
    public final void pivot(SolverVariable solverVariable) {
        SolverVariable solverVariable2 = this.pivotVariable;
        if (solverVariable2 != null) {
            this.rowVariables.addVariable(solverVariable2, -1.0f);
            this.pivotVariable = null;
        }
        float addToRow = this.rowVariables.addToRow(solverVariable, true) * -1.0f;
        this.pivotVariable = solverVariable;
        if (addToRow == 1.0f) {
            return;
        }
        this.constantValue /= addToRow;
        this.rowVariables.divideAll(addToRow);
    }

    /**
     * Zero coefficients and null variables are skipped, and a coefficient of 1 is written without
     * its number. The first written term gets only a leading "- " when it is negative, and 0.0 is
     * appended when nothing follows the equals sign.
     */
    @Override
    public String toString() {
        String str;
        SolverVariable solverVariable = this.pivotVariable;
        boolean z = false;
        String joinWith = StringUtils.joinWith(solverVariable == null ? "0" : "" + this.pivotVariable, " = ");
        if (this.constantValue != 0.0f) {
            str = ConstraintHelper.newBuilder(joinWith).append(this.constantValue).toString();
            z = true;
        } else {
            str = joinWith;
        }
        int size = this.rowVariables.size();
        for (int i = 0; i < size; i++) {
            SolverVariable variableAt = this.rowVariables.getVariableAt(i);
            if (variableAt != null) {
                float coefficientAt = this.rowVariables.getCoefficientAt(i);
                if (coefficientAt != 0.0f) {
                    String solverVariable2 = variableAt.toString();
                    if (!z) {
                        if (coefficientAt < 0.0f) {
                            str = ConstraintHelper.newBuilder(str).append("- ").toString();
                            coefficientAt *= -1.0f;
                        }
                    } else if (coefficientAt > 0.0f) {
                        str = ConstraintHelper.newBuilder(str).append(" + ").toString();
                    } else {
                        str = ConstraintHelper.newBuilder(str).append(" - ").toString();
                        coefficientAt *= -1.0f;
                    }
                    str = coefficientAt == 1.0f ? StringBuilderUtils.appendTerm(new StringBuilder(), str, solverVariable2) : StringBuilderUtils.appendTerm(new StringBuilder().append(str).append(coefficientAt), " ", solverVariable2);
                    z = true;
                }
            }
        }
        return !z ? StringUtils.joinWith(str, "0.0") : str;
    }
}
