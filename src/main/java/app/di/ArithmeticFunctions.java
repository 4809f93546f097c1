/*
 * Evaluates the arithmetic operators of the interpreter. The constructor registers the ten handled
 * operators in the inherited operators collection. call parses the operator name, checks the
 * argument count with OperatorParser.checkArgs, resolves each argument through the scope, and
 * returns a fresh value. A name that matches none of the case labels is handed to unknownCommand
 * in the base class.
 */
package app.di;

import java.util.List;

public final class ArithmeticFunctions extends BuiltinFunction {
    protected ArithmeticFunctions() {
        operators.add(Operator.ADD);
        operators.add(Operator.DIVIDE);
        operators.add(Operator.MODULUS);
        operators.add(Operator.MULTIPLY);
        operators.add(Operator.NEGATE);
        operators.add(Operator.POST_DECREMENT);
        operators.add(Operator.POST_INCREMENT);
        operators.add(Operator.PRE_DECREMENT);
        operators.add(Operator.PRE_INCREMENT);
        operators.add(Operator.SUBTRACT);
    }

    @Override
    public final Value call(String name, Scope3 scope, List args) {
        Value resolve;
        Value resolve2;
        Value negatedRhs;
        // The case labels are ordinals of the parsed operator, so reordering that enum's constants
        // would send names to the wrong branch.
        switch (OperatorParser.parse(name).ordinal()) {
            case 0:
                OperatorParser.checkArgs(Operator.ADD.name(), 2, args);
                resolve = scope.resolve((Value) args.get(0));
                resolve2 = scope.resolve((Value) args.get(1));
                // Numeric addition unless either operand is a map or a string, which concatenates instead
                if (!(resolve instanceof PropertyMap) && !(resolve instanceof StringValue) && !(resolve2 instanceof PropertyMap) && !(resolve2 instanceof StringValue)) {
                    return new NumberValue(resolve.toNumber() + resolve2.toNumber());
                }
                // Concatenation uses each operand's asString form, so "a" + 1 yields "a" followed
                // by the string form of 1 rather than a number. Numeric operands such as 2 and 3
                // take the branch above and give 5.
                String asString = resolve.asString();
                String asString2 = resolve2.asString();
                // The builder is sized to the combined length of both strings up front.
                StringBuilder stringBuilder = new StringBuilder(String.valueOf(asString).length() + String.valueOf(asString2).length());
                stringBuilder.append(asString);
                stringBuilder.append(asString2);
                return new StringValue(stringBuilder.toString());
            case 21:
                OperatorParser.checkArgs(Operator.DIVIDE.name(), 2, args);
                return new NumberValue(scope.resolve((Value) args.get(0)).toNumber() / scope.resolve((Value) args.get(1)).toNumber());
            case 44:
                OperatorParser.checkArgs(Operator.MODULUS.name(), 2, args);
                return new NumberValue(scope.resolve((Value) args.get(0)).toNumber() % scope.resolve((Value) args.get(1)).toNumber());
            case 45:
                OperatorParser.checkArgs(Operator.MULTIPLY.name(), 2, args);
                return new NumberValue(scope.resolve((Value) args.get(0)).toNumber() * scope.resolve((Value) args.get(1)).toNumber());
            case 46:
                OperatorParser.checkArgs(Operator.NEGATE.name(), 1, args);
                return new NumberValue(-scope.resolve((Value) args.get(0)).toNumber());
            // These two labels share one handler, and the raw name is passed to checkArgs so an
            // arity error names the operator that was actually called. It needs exactly two
            // arguments and resolves them in order. It returns the first value as it was before
            // the second was resolved, and the second result is discarded.
            case 52:
            case 53:
                OperatorParser.checkArgs(name, 2, args);
                Value resolve3 = scope.resolve((Value) args.get(0));
                scope.resolve((Value) args.get(1));
                return resolve3;
            // These one-argument forms return the resolved operand unchanged.
            case 55:
            case 56:
                OperatorParser.checkArgs(name, 1, args);
                return scope.resolve((Value) args.get(0));
            case 59:
                OperatorParser.checkArgs(Operator.SUBTRACT.name(), 2, args);
                resolve = scope.resolve((Value) args.get(0));
                resolve2 = scope.resolve((Value) args.get(1));
                // Subtraction adds the negated right operand, so 7 - 2 is evaluated as 7 + (-2) =
                // 5.
                negatedRhs = new NumberValue(-resolve2.toNumber());
                return new NumberValue(resolve.toNumber() + negatedRhs.toNumber());
            default:
                return super.unknownCommand(name);
        }
    }
}
