/*
 * Exposes the four primitive array equality checks of ArrayComparisonBase as public static
 * methods, each passing both arrays through unchanged and returning the base result as is.
 */
package app.arrays;

/**
 * Utility class that contains methods that deal with arrays of primitive types
 */
public final class PrimitiveArrays extends ArrayComparisonBase {

    public static boolean equalsShorts(short[] a, short[] b)
    {
        return ArrayComparisonBase.equalsShorts(a, b);
    }

    public static boolean equalsInts(int[] a, int[] b)
    {
        return ArrayComparisonBase.equalsInts(a, b);
    }

    public static boolean equalsBytes(byte[] a, byte[] b)
    {
        return ArrayComparisonBase.equalsBytes(a, b);
    }

    public static boolean equalsLongs(long[] a, long[] b)
    {
        return ArrayComparisonBase.equalsLongs(a, b);
    }


}
