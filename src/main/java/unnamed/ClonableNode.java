/*
 * Builder subtype whose clone returns Builder.copy() and whose getKeyData returns the inherited
 * data field.
 */
package unnamed;

public final class ClonableNode extends Builder implements Copyable {

    public ClonableNode(KeyData data) {
        super(data);
    }

    @Override
    public final KeyData getKeyData() {
        return this.data;
    }

    @Override
    public final Object clone() {
        return super.copy();
    }
}
