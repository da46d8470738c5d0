/*
 * Holds public int arrays of fixed values, built once in the static initializer and not changed
 * anywhere in this class, which cannot be instantiated. The 55 field names jump from styleAttrs43
 * to styleAttrs45, so a field's number is not its count among the fields. Every non-empty array is
 * in strictly ascending order. Compared with the R$styleable class in the sibling adapters
 * package, the names and contents agree from 01 to 15 and from 45 to 56, while 16 to 43 here are
 * shifted by one name.
 */
package com.velvovik.adapters.inmobi;

/**
 * Final, with only a private constructor, so it has no subclass and no instance; readers use the
 * static fields directly.
 */
public final class R$styleable {

    /**
     * The final modifier fixes which array each field refers to, not the array's elements. Any
     * code that reads a field can overwrite its elements, and every later reader of that field
     * would see the change.
     */
    public static final int[] styleAttrs01;
    public static final int[] styleAttrs02;
    public static final int[] styleAttrs03;
    public static final int[] styleAttrs04;
    public static final int[] styleAttrs05;
    public static final int[] styleAttrs06;
    public static final int[] styleAttrs07;
    public static final int[] styleAttrs08;
    public static final int[] styleAttrs09;
    public static final int[] styleAttrs10;
    public static final int[] styleAttrs11;
    public static final int[] styleAttrs12;
    public static final int[] styleAttrs13;
    public static final int[] styleAttrs14;
    public static final int[] styleAttrs15;
    /**
     * From here through styleAttrs43, each field holds what the sibling package's class stores
     * under the next number up. For example, styleAttrs16 here equals styleAttrs17 there.
     */
    public static final int[] styleAttrs16;
    public static final int[] styleAttrs17;
    public static final int[] styleAttrs18;
    public static final int[] styleAttrs19;
    public static final int[] styleAttrs20;
    public static final int[] styleAttrs21;
    public static final int[] styleAttrs22;
    public static final int[] styleAttrs23;
    public static final int[] styleAttrs24;
    public static final int[] styleAttrs25;
    public static final int[] styleAttrs26;
    public static final int[] styleAttrs27;
    public static final int[] styleAttrs28;
    public static final int[] styleAttrs29;
    public static final int[] styleAttrs30;
    public static final int[] styleAttrs31;
    public static final int[] styleAttrs32;
    public static final int[] styleAttrs33;
    public static final int[] styleAttrs34;
    public static final int[] styleAttrs35;
    public static final int[] styleAttrs36;
    public static final int[] styleAttrs37;
    public static final int[] styleAttrs38;
    public static final int[] styleAttrs39;
    public static final int[] styleAttrs40;
    public static final int[] styleAttrs41;
    public static final int[] styleAttrs42;
    public static final int[] styleAttrs43;
    /**
     * The field after styleAttrs43 is named styleAttrs45, and from here to styleAttrs56 the names
     * and contents match the sibling package's class again.
     */
    public static final int[] styleAttrs45;
    public static final int[] styleAttrs46;
    public static final int[] styleAttrs47;
    public static final int[] styleAttrs48;
    public static final int[] styleAttrs49;
    public static final int[] styleAttrs50;
    public static final int[] styleAttrs51;
    public static final int[] styleAttrs52;
    public static final int[] styleAttrs53;
    public static final int[] styleAttrs54;
    public static final int[] styleAttrs55;
    public static final int[] styleAttrs56;

    static {
        // Every blank final field must be assigned exactly once in this block, or compilation
        // fails. The block runs once, on class initialization. styleAttrs01 holds 29 values at
        // indices 0 to 28 and begins with the same two values as styleAttrs05.
        styleAttrs01 = new int[]{
            2130968669, 2130968670, 2130968671, 2130968734, 2130968735, 
            2130968736, 2130968737, 2130968738, 2130968739, 2130968748, 
            2130968753, 2130968757, 2130968776, 2130968800, 2130968801, 
            2130968802, 2130968803, 2130968804, 2130968812, 2130968815, 
            2130968844, 2130968873, 2130968885, 2130968888, 2130968889, 
            2130968924, 2130968927, 2130968987, 2130968996, 
        };
        // Its single value is at index 0, which is the only valid index; 16842931 also opens
        // styleAttrs23 and styleAttrs32 in this class.
        styleAttrs02 = new int[]{
            16842931, 
        };
        styleAttrs03 = new int[]{
            16843071, 
        };
        // A zero-length array: iterating over it does nothing, and any index access throws
        // ArrayIndexOutOfBoundsException.
        styleAttrs04 = new int[]{
        };
        styleAttrs05 = new int[]{
            2130968669, 2130968670, 2130968702, 2130968800, 2130968927, 
            2130968996, 
        };
        styleAttrs06 = new int[]{
            2130968779, 2130968813, 
        };
        styleAttrs07 = new int[]{
            16842994, 2130968684, 2130968685, 2130968832, 2130968833, 
            2130968870, 2130968910, 2130968911, 
        };
        // Same values in the same order as styleAttrs46, yet a distinct array object, so an
        // element write to one is not seen through the other.
        styleAttrs08 = new int[]{
            16843036, 16843156, 16843157, 16843158, 16843532, 
            16843533, 
        };
        // 16843161 is at index 1 here but at index 0 in styleAttrs10 and styleAttrs47, so
        // positions are only meaningful within a given array.
        styleAttrs09 = new int[]{
            16842960, 16843161, 
        };
        styleAttrs10 = new int[]{
            16843161, 16843849, 16843850, 16843851, 
        };
        styleAttrs11 = new int[]{
            16843033, 2130968918, 2130968985, 2130968986, 
        };
        styleAttrs12 = new int[]{
            16843074, 2130968982, 2130968983, 2130968984, 
        };
        styleAttrs13 = new int[]{
            16842804, 16843117, 16843118, 16843119, 16843120, 
            16843666, 16843667, 
        };
        styleAttrs14 = new int[]{
            16842804, 2130968664, 2130968665, 2130968666, 2130968667, 
            2130968668, 2130968761, 2130968762, 2130968763, 2130968764, 
            2130968766, 2130968767, 2130968768, 2130968769, 2130968785, 
            2130968787, 2130968796, 2130968818, 2130968827, 2130968965, 
            2130968976, 
        };
        // 125 values at indices 0 to 124, the longest array in this class. The run skips
        // 2130968589, which appears in styleAttrs36 instead.
        styleAttrs15 = new int[]{
            16842839, 16842926, 2130968576, 2130968577, 2130968578, 
            2130968579, 2130968580, 2130968581, 2130968582, 2130968583, 
            2130968584, 2130968585, 2130968586, 2130968587, 2130968588, 
            2130968590, 2130968591, 2130968592, 2130968593, 2130968594, 
            2130968595, 2130968596, 2130968597, 2130968598, 2130968599, 
            2130968600, 2130968601, 2130968602, 2130968603, 2130968604, 
            2130968605, 2130968606, 2130968609, 2130968652, 2130968653, 
            2130968654, 2130968655, 2130968663, 2130968676, 2130968677, 
            2130968678, 2130968679, 2130968680, 2130968681, 2130968687, 
            2130968688, 2130968698, 2130968699, 2130968707, 2130968708, 
            2130968709, 2130968710, 2130968711, 2130968712, 2130968713, 
            2130968714, 2130968715, 2130968717, 2130968745, 2130968750, 
            2130968751, 2130968752, 2130968758, 2130968760, 2130968771, 
            2130968772, 2130968773, 2130968774, 2130968775, 2130968802, 
            2130968810, 2130968828, 2130968829, 2130968830, 2130968831, 
            2130968834, 2130968835, 2130968836, 2130968837, 2130968838, 
            2130968839, 2130968840, 2130968841, 2130968842, 2130968881, 
            2130968882, 2130968883, 2130968884, 2130968886, 2130968893, 
            2130968894, 2130968895, 2130968896, 2130968902, 2130968903, 
            2130968904, 2130968905, 2130968915, 2130968916, 2130968931, 
            2130968966, 2130968967, 2130968968, 2130968969, 2130968970, 
            2130968971, 2130968972, 2130968973, 2130968974, 2130968975, 
            2130968997, 2130968998, 2130968999, 2130969000, 2130969006, 
            2130969008, 2130969009, 2130969010, 2130969011, 2130969012, 
            2130969013, 2130969014, 2130969015, 2130969016, 2130969017, 
        };
        // Equals styleAttrs17 of the sibling package's class. The two values that class keeps in
        // its styleAttrs16, 2130968843 and 2130968912, appear in no array here.
        styleAttrs16 = new int[]{
            2130968656, 
        };
        styleAttrs17 = new int[]{
            2130968674, 
        };
        styleAttrs18 = new int[]{
            2130968892, 2130968906, 
        };
        // Thirteen values, the first being 16843071, the sole value of styleAttrs03.
        styleAttrs19 = new int[]{
            16843071, 16843072, 2130968691, 2130968692, 2130968693, 
            2130968694, 2130968695, 2130968696, 2130968740, 2130968741, 
            2130968742, 2130968743, 2130968744, 
        };
        styleAttrs20 = new int[]{
            16843173, 16843551, 16844359, 2130968657, 2130968817, 
        };
        styleAttrs21 = new int[]{
            16843015, 2130968682, 2130968689, 2130968690, 
        };
        styleAttrs22 = new int[]{
            2130968816, 2130968921, 
        };
        styleAttrs23 = new int[]{
            16842931, 2130968821, 2130968822, 2130968823, 2130968824, 
            2130968825, 2130968826, 
        };
        styleAttrs24 = new int[]{
            2130968659, 2130968660, 2130968675, 2130968706, 2130968765, 
            2130968798, 2130968914, 2130968978, 
        };
        styleAttrs25 = new int[]{
            2130968788, 2130968789, 2130968790, 2130968791, 2130968792, 
            2130968793, 2130968794, 
        };
        styleAttrs26 = new int[]{
            16844082, 16844083, 16844095, 16844143, 16844144, 
            2130968786, 2130968795, 2130968796, 2130968797, 2130969005, 
        };
        // Three values; styleAttrs28 holds the same values without 16842960.
        styleAttrs27 = new int[]{
            16842755, 16842960, 16842961, 
        };
        styleAttrs28 = new int[]{
            16842755, 16842961, 
        };
        styleAttrs29 = new int[]{
            16843165, 16843166, 16843169, 16843170, 16843171, 
            16843172, 16843265, 16843275, 16844048, 16844049, 
            16844050, 16844051, 
        };
        styleAttrs30 = new int[]{
            16843173, 16844052, 
        };
        styleAttrs31 = new int[]{
            16842927, 16842948, 16843046, 16843047, 16843048, 
            2130968757, 2130968759, 2130968853, 2130968908, 
        };
        styleAttrs32 = new int[]{
            16842931, 16842996, 16842997, 16843137, 
        };
        styleAttrs33 = new int[]{
            16843436, 16843437, 
        };
        styleAttrs34 = new int[]{
            2130968700, 2130968808, 2130968809, 
        };
        styleAttrs35 = new int[]{
            16842766, 16842960, 16843156, 16843230, 16843231, 
            16843232, 
        };
        // 23 values: thirteen below 2130968576 at indices 0 to 12, followed by ten larger ones at
        // indices 13 to 22.
        styleAttrs36 = new int[]{
            16842754, 16842766, 16842960, 16843014, 16843156, 
            16843230, 16843231, 16843233, 16843234, 16843235, 
            16843236, 16843237, 16843375, 2130968589, 2130968607, 
            2130968608, 2130968658, 2130968733, 2130968805, 2130968806, 
            2130968875, 2130968907, 2130969001, 
        };
        styleAttrs37 = new int[]{
            16842926, 16843052, 16843053, 16843054, 16843055, 
            16843056, 16843057, 2130968887, 2130968922, 
        };
        styleAttrs38 = new int[]{
            16843126, 16843465, 2130968876, 
        };
        styleAttrs39 = new int[]{
            2130968920, 
        };
        styleAttrs40 = new int[]{
            2130968877, 2130968880, 
        };
        styleAttrs41 = new int[]{
            16842948, 16842987, 16842993, 2130968780, 2130968781, 
            2130968782, 2130968783, 2130968784, 2130968820, 2130968898, 
            2130968913, 2130968919, 
        };
        styleAttrs42 = new int[]{
            16842970, 16843039, 16843296, 16843364, 2130968701, 
            2130968732, 2130968749, 2130968799, 2130968807, 2130968819, 
            2130968890, 2130968891, 2130968900, 2130968901, 2130968923, 
            2130968928, 2130969007, 
        };
        // Three values; this is the last array of the shifted run, matching styleAttrs44 of the
        // sibling package's class.
        styleAttrs43 = new int[]{
            2130968686, 2130968716, 2130968899, 
        };
        // Five values, with only the last, 2130968885, at 2130968576 or above.
        styleAttrs45 = new int[]{
            16842930, 16843126, 16843131, 16843362, 2130968885, 
        };
        // Identical contents to styleAttrs08 above, held in its own array object.
        styleAttrs46 = new int[]{
            16843036, 16843156, 16843157, 16843158, 16843532, 
            16843533, 
        };
        styleAttrs47 = new int[]{
            16843161, 
        };
        styleAttrs48 = new int[]{
            16843044, 16843045, 16843074, 2130968909, 2130968917, 
            2130968929, 2130968930, 2130968932, 2130968979, 2130968980, 
            2130968981, 2130969002, 2130969003, 2130969004, 
        };
        styleAttrs49 = new int[]{
            16842754, 16842994, 16843087, 
        };
        // 25 values, all 2130968576 or above and with gaps between them; index 0 holds 2130968933
        // and index 1 holds 2130968935.
        styleAttrs50 = new int[]{
            2130968933, 2130968935, 2130968937, 2130968938, 2130968939, 
            2130968940, 2130968941, 2130968942, 2130968943, 2130968944, 
            2130968945, 2130968948, 2130968949, 2130968950, 2130968951, 
            2130968952, 2130968953, 2130968954, 2130968955, 2130968956, 
            2130968957, 2130968960, 2130968961, 2130968963, 2130968964, 
        };
        // Sixteen values, ending with the same four that close styleAttrs14.
        styleAttrs51 = new int[]{
            16842901, 16842902, 16842903, 16842904, 16842906, 
            16842907, 16843105, 16843106, 16843107, 16843108, 
            16843692, 16844165, 2130968787, 2130968796, 2130968965, 
            2130968976, 
        };
        // Thirty values at indices 0 to 29, sharing the run 2130968734 to 2130968739 with
        // styleAttrs01.
        styleAttrs52 = new int[]{
            16842927, 16843072, 2130968683, 2130968703, 2130968704, 
            2130968734, 2130968735, 2130968736, 2130968737, 2130968738, 
            2130968739, 2130968844, 2130968845, 2130968846, 2130968854, 
            2130968871, 2130968872, 2130968885, 2130968924, 2130968925, 
            2130968926, 2130968987, 2130968988, 2130968989, 2130968990, 
            2130968991, 2130968992, 2130968993, 2130968994, 2130968995, 
        };
        styleAttrs53 = new int[]{
            16842752, 16842970, 2130968878, 2130968879, 2130968977, 
        };
        styleAttrs54 = new int[]{
            16842964, 2130968672, 2130968673, 
        };
        styleAttrs55 = new int[]{
            16842948, 
        };
        // Three small values; this is the last field the initializer assigns.
        styleAttrs56 = new int[]{
            16842960, 16842994, 16842995, 
        };
    }

    /**
     * Nothing in the class calls this private constructor; it only stops instances from being
     * created outside the class.
     */
    private R$styleable() {
    }
}
