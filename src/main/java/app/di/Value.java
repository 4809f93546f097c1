/*
 * The contract every script value meets: number, boolean and string conversion, method calls, key
 * iteration and copying. It also holds shared singletons for undefined, null, the loop and return
 * control markers, the two booleans and the empty string.
 */
package app.di;

import java.util.Iterator;
import java.util.List;

public interface Value {
    Double toNumber();
    Value callMethod(String name, Scope3 scope, List list);
    Iterator keyIterator();
    String stringValue();

    Boolean toBoolean();

    Value copy();

    Value UNDEFINED = new UndefinedValue();
    Value NULL = new NullValue();
    /**
     * The three control markers are separate ControlValue instances told apart by their label.
     */
    Value CONTINUE = new ControlValue("continue");
    Value BREAK = new ControlValue("break");
    Value RETURN = new ControlValue("return");
    Value TRUE = new BooleanValue(Boolean.valueOf(true));
    
    /**
     * Builds the shared FALSE constant below.
     */
    static Value createFalse() {
        return new BooleanValue(Boolean.valueOf(false));
    }
    
    Value FALSE = createFalse();
    Value EMPTY_STRING = new StringValue("");
}
