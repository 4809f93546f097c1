/*
 * Implements the script's bitwise operators. callMethod maps the operator name through
 * OperatorParser.lookup and checks the argument count. It then evaluates each argument in the
 * caller's scope, truncates the numbers to 32-bit integers and wraps the int result back into a
 * NumberValue as a double. The constructor lists the same seven operators in the inherited
 * supportedOperators set.
 */
package app.di;

import java.util.List;

public final class BitwiseFunction extends BuiltinFunction {
    @Override
    public final Value callMethod(String name, Scope3 scope, List list) {

        Operator operator = Operator.ADD;

        // Shift counts use only the low five bits of the right operand.
        switch (OperatorParser.lookup(name).ordinal()) {
            // Any lookup ordinal outside 4 through 10 goes to the parent's unsupportedCommand, so
            // no computation happens for it.
            default:
                return super.unsupportedCommand(name);

            // Both operands go through toInt32 before the AND; for example 6 and 3 give 2.
            case 4: {
                OperatorParser.checkArgCount(Operator.BITWISE_AND.name(), 2, list);
                double d = OperatorParser.toInt32(scope.evaluate((Value)list.get(0)).toNumber())
                        & OperatorParser.toInt32(scope.evaluate((Value)list.get(1)).toNumber());
                return new NumberValue(d);
            }

            case 5: {
                // The shift is done on a 32-bit int, so bits pushed past bit 31 are lost and the
                // sign bit can become set: 1 shifted by 31 gives -2147483648, and a count of 33
                // acts as 1.
                OperatorParser.checkArgCount(Operator.BITWISE_LEFT_SHIFT.name(), 2, list);
                double d = OperatorParser.toInt32(scope.evaluate((Value)list.get(0)).toNumber())
                        << (int)(OperatorParser.toUint32(scope.evaluate((Value)list.get(1)).toNumber()
                        .doubleValue()) & 31L);
                return new NumberValue(d);
            }

            case 6: {
                // Takes exactly one argument; flipping every bit of the int gives -(n+1), so 5
                // yields -6.
                OperatorParser.checkArgCount(Operator.BITWISE_NOT.name(), 1, list);
                double d = ~OperatorParser.toInt32(scope.evaluate((Value)list.get(0)).toNumber());
                return new NumberValue(d);
            }

            case 7: {
                OperatorParser.checkArgCount(Operator.BITWISE_OR.name(), 2, list);
                double d = OperatorParser.toInt32(scope.evaluate((Value)list.get(0)).toNumber())
                        | OperatorParser.toInt32(scope.evaluate((Value)list.get(1)).toNumber());
                return new NumberValue(d);
            }

            case 8: {
                // Sign-propagating shift: -8 shifted right by 1 gives -4.
                OperatorParser.checkArgCount(Operator.BITWISE_RIGHT_SHIFT.name(), 2, list);
                double d = OperatorParser.toInt32(scope.evaluate((Value)list.get(0)).toNumber())
                        >> (int)(OperatorParser.toUint32(scope.evaluate((Value)list.get(1)).toNumber()
                        .doubleValue()) & 31L);
                return new NumberValue(d);
            }

            case 9: {
                // Unlike the other operators, the left operand goes through toUint32, the unsigned
                // conversion, before the zero-filling shift.
                OperatorParser.checkArgCount(Operator.BITWISE_UNSIGNED_RIGHT_SHIFT.name(), 2, list);
                double d = OperatorParser.toUint32(scope.evaluate((Value)list.get(0)).toNumber()
                        .doubleValue()) >>> (int)(OperatorParser.toUint32(scope.evaluate((Value) list.get(1))
                        .toNumber().doubleValue()) & 31L);
                return new NumberValue(d);
            }

            case 10: {
                // Only bits set in exactly one operand survive, so 5 and 3 give 6.
                OperatorParser.checkArgCount(Operator.BITWISE_XOR.name(), 2, list);
                double d = OperatorParser.toInt32(scope.evaluate((Value)list.get(0)).toNumber())
                        ^ OperatorParser.toInt32(scope.evaluate((Value)list.get(1)).toNumber());
                return new NumberValue(d);
            }
        }
    }

    /**
     * Registers the seven operators whose cases the switch in callMethod handles.
     */
    public BitwiseFunction() {
        supportedOperators.add(Operator.BITWISE_AND);
        supportedOperators.add(Operator.BITWISE_LEFT_SHIFT);
        supportedOperators.add(Operator.BITWISE_NOT);
        supportedOperators.add(Operator.BITWISE_OR);
        supportedOperators.add(Operator.BITWISE_RIGHT_SHIFT);
        supportedOperators.add(Operator.BITWISE_UNSIGNED_RIGHT_SHIFT);
        supportedOperators.add(Operator.BITWISE_XOR);

    }
}
