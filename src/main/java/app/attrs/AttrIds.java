/*
 * Holds three constant int tables with five, seven and ten entries, each listed in ascending
 * order; the class is abstract and declares no methods, so the tables are reached only through
 * static field access.
 */
package app.attrs;

public abstract class AttrIds {
    public static final int[] idsFirst = new int[]{
            16843173,
            16843551,
            16844359,
            2130903082,
            2130903204
    };
    public static final int[] idsSecond = new int[]{
            2130903178,
            2130903179,
            2130903180,
            2130903181,
            2130903182,
            2130903183,
            2130903184
    };
    public static final int[] idsThird = new int[]{
            16844082,
            16844083,
            16844095,
            16844143,
            16844144,
            2130903176,
            2130903185,
            2130903186,
            2130903187,
            2130903337
    };
}
