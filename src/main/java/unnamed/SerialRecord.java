package unnamed;

import com.drarovan.base.io.SerialOutput;

import java.io.IOException;
import java.util.List;

public abstract class SerialRecord extends RecordBase
{
    private final NamedAliasType key;
    private ValueKind value;

    protected SerialRecord(final NamedAliasType key, final ValueKind value)
    {
        // These null checks run only with assertions enabled.
        assert Conditions.check(key != null);
        assert Conditions.check(value != null);
        this.key = key;
        this.value = value;
    }

    public NamedAliasType getKey()
    {
        return this.key;
    }

    public ValueKind getValue()
    {
        return this.value;
    }

    @Override
    public int getTypeId()
    {
        return 3;
    }

    @Override
    protected boolean equalsRecord(final RecordBase record)
    {
        // Callers must pass a SerialRecord, and value kinds are compared by identity while keys
        // use equals.
        final SerialRecord other = (SerialRecord)record;
        return this.key.equals(other.key) && this.value == other.value && this.equalsSpecific(other);
    }

    protected abstract boolean equalsSpecific(final SerialRecord other);

    @Override
    public void writeTo(final SerialOutput out) throws IOException {
        // The order is key name, value id, then the subclass body, and a reader must consume them
        // in that order.
        out.write(this.key.getName());
        out.write(this.value.getId());
        this.writeBody(out);
    }

    protected abstract void writeBody(final SerialOutput out) throws IOException;

    @Override
    public void addChildren(final List list) {
    }
}
