/*
 * Path segment holding one x, y point, with value equality over both coordinates.
 */
package unnamed;

public final class ReflectiveQuadTo extends PathSegment {
    public final float x;
    public final float y;

    public ReflectiveQuadTo(float x1, float y1) {
        super(1);
        this.x = x1;
        this.y = y1;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }

        if (!(o instanceof ReflectiveQuadTo)) {
            return false;
        }

        // Float.compare treats NaN as equal to itself and 0.0 as different from -0.0, which
        // matches the Float.hashCode used in hashCode.
        if (Float.compare(this.x, ((ReflectiveQuadTo) o).x) != 0) {
            return false;
        }

        return Float.compare(this.y, ((ReflectiveQuadTo) o).y) == 0;
    }

    @Override
    public String toString() {
        return "ReflectiveQuadTo(x=" + this.x + ", y=" + this.y + ")";
    }

    @Override
    public int hashCode() {
        // x is weighted by 31 before y is added.
        return Float.hashCode(this.y) + Float.hashCode(this.x) * 31;
    }
}
