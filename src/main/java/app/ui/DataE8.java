package app.ui;

import app.util.ViewUtils;
import kotlin.jvm.internal.Intrinsics;

public final class DataE8 {
    public char tvA0;
    public char tvB0;
    public char tvC0;
    public char tvD0;
    public char tvE0;
    public char tvF0;
    public String number;

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof DataE8)) return false;

        DataE8 other = (DataE8) o;
        // The chars are compared in declaration order, then number, which is the same set of
        // fields hashCode combines.
        if (this.tvA0 != other.tvA0) return false;
        if (this.tvB0 != other.tvB0) return false;
        if (this.tvC0 != other.tvC0) return false;
        if (this.tvD0 != other.tvD0) return false;
        if (this.tvE0 != other.tvE0) return false;
        if (this.tvF0 != other.tvF0) return false;
        return Intrinsics.areEqual(this.number, other.number);
    }

    @Override
    public int hashCode() {
        int result = Character.hashCode(tvA0);
        result = 31 * result + Character.hashCode(tvB0);
        result = 31 * result + Character.hashCode(tvC0);
        result = 31 * result + Character.hashCode(tvD0);
        result = 31 * result + Character.hashCode(tvE0);
        result = 31 * result + Character.hashCode(tvF0);
        result = 31 * result + (number == null ? 0 : number.hashCode());
        return result;
    }

    @Override
    public String toString() {
        return ViewUtils.appendAndBuild(new StringBuilder("Data_E8(tvA0=").append(tvA0).append(", tvB0=").append(tvB0).append(", tvC0=").append(tvC0).append(", tvD0=").append(tvD0).append(", tvE0=").append(tvE0).append(", tvF0=").append(tvF0).append(", number="), number, ")");
    }
}
