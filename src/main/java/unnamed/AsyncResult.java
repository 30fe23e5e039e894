/*
 * Immutable result that carries a source, an error operation, a value and an optional Integer
 * code. It exposes the source, value and code through BaseResult's getters, and the error only as
 * a public field.
 */
package unnamed;

public final class AsyncResult extends BaseResult {

    public final Origin source;
    public final Operation error;

    public final Prefix value;

    public final Integer code;

    public AsyncResult(Origin source, Operation error, Prefix value, Integer code) {
        super((byte) 9);
        this.source = source;
        this.error = error;
        this.value = value;
        this.code = code;
    }

    @Override
    public ProtoValue getSource() {
        return this.source;
    }

    @Override
    public Prefix getValue() {
        return this.value;
    }

    @Override
    public Integer getCode() {
        return this.code;
    }
}
