/*
 * Abstract base whose subclasses must supply a, d, e and clone, while it holds the state they
 * share: ints a and b that start from f, the regex c, the int d and the map e. The c method copies
 * all five fields from another instance. The g and i methods store one int each. The j, k and l
 * methods turn a loosely typed value into a boolean, float or int.
 */
package androidx.constraintlayout.motion.widget;

import android.content.Context;
import android.util.AttributeSet;

import java.util.HashMap;
import java.util.HashSet;

import motionutils.AttributeCurve;

public abstract class d_2 {
    protected int d;
    HashMap<String, androidx.constraintlayout.widget.a_2> e;
    String c = null;
    /**
     * f is static and not final, and a and b read it only when an instance is created, so changing
     * f later affects only instances created afterwards.
     */
    public static int f = -1;
    int a = f;
    int b = f;

    public abstract void a(HashMap<String, AttributeCurve> curves);

    abstract void d(HashSet<String> names);

    @Override
    public abstract d_2 clone();

    /**
     * e is assigned by reference, so both instances then share one map, and returning this allows
     * chaining.
     */
    public d_2 c(d_2 other) {
        this.a = other.a;
        this.b = other.b;
        this.c = other.c;
        this.d = other.d;
        this.e = other.e;
        return this;
    }

    // True when the name matches the target pattern, if one is set.
    boolean f(String name) {
        // String.matches needs the whole name to match, e.g. c = "btn.*" matches "btn1" but not
        // "mybtn"; an invalid pattern in c throws PatternSyntaxException.
        if (this.c != null && name != null) {
            return name.matches(this.c);
        }
        return false;
    }

    public void g(int position) {
        this.a = position;
    }

    public void h(HashMap<String, Integer> values) {
    }

    abstract void e(Context context, AttributeSet attrs);

    public d_2 i(int curveFit) {
        this.b = curveFit;
        return this;
    }

    boolean j(Object value) {
        if (value instanceof Boolean) {
            return ((Boolean) value).booleanValue();
        }
        // parseBoolean gives true only for "true" in any letter case, so "yes" or "1" give false;
        // a null value throws NullPointerException here.
        return Boolean.parseBoolean(value.toString());
    }

    float k(Object value) {
        if (value instanceof Float) {
            return ((Float) value).floatValue();
        }
        // A String "1.5" parses to 1.5f; non-numeric text throws NumberFormatException.
        return Float.parseFloat(value.toString());
    }

    int l(Object value) {
        if (value instanceof Integer) {
            return ((Integer) value).intValue();
        }
        // A Double 2.0 becomes "2.0", which parseInt rejects with NumberFormatException.
        return Integer.parseInt(value.toString());
    }
}
