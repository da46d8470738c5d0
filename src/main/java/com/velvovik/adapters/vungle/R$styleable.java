/*
 * Stores fixed lists of integers as public static final arrays. Callers reach each list through a
 * static field and read its entries by index, and no method reads, writes or combines the lists.
 * Each array's length and entry order are all that code using it can depend on. In every array the
 * entries rise strictly, and the values fall into two bands: one begins near 16842752 and the
 * other near 2130968576. Because the order rises, any array that holds both bands lists the lower
 * band first.
 */
package com.velvovik.adapters.vungle;

/**
 * Marked final, so no subclass can extend it. All of its data sits in static fields that are read
 * through the class name.
 */
public final class R$styleable {

    /**
     * Holds 29 entries, so valid indices run from 0 to 28: index 0 reads 2130968669 and index 28
     * reads 2130968996. Inserting a value anywhere except the end moves every later entry up by
     * one index.
     */
    public static final int[] attrIdsLowerA = new int[] {
            2130968669, 2130968670, 2130968671, 2130968734, 2130968735, 2130968736, 2130968737,
            2130968738, 2130968739, 2130968748, 2130968753, 2130968757, 2130968776, 2130968800, 2130968801, 2130968802,
            2130968803, 2130968804, 2130968812, 2130968815, 2130968844, 2130968873, 2130968885, 2130968888, 2130968889,
            2130968924, 2130968927, 2130968987, 2130968996
    };

    /**
     * Holds a single entry, so index 0 is its only valid position. The same value also opens
     * LowerW and UpperF.
     */
    public static final int[] attrIdsLowerB = new int[] {
            16842931
    };

    public static final int[] attrIdsLowerC = new int[] {
            16843071
    };

    /**
     * Has length 0, so a loop over it runs zero times and reading any index, even 0, throws
     * ArrayIndexOutOfBoundsException.
     */
    public static final int[] attrIdsLowerD = new int[] {
    };

    /**
     * Shares five values with LowerA, but 2130968702 appears only here, so this array is not a
     * subset of LowerA and neither can stand in for the other.
     */
    public static final int[] attrIdsLowerE = new int[] {
            2130968669, 2130968670, 2130968702, 2130968800, 2130968927, 2130968996
    };

    public static final int[] attrIdsLowerF = new int[] {
            2130968779, 2130968813
    };

    /**
     * Its first entry, 16842994, appears again as UpperV[1] and LowerC0[1]. A value shared between
     * arrays therefore has its own index in each one.
     */
    public static final int[] attrIdsLowerG = new int[] {
            16842994, 2130968684, 2130968685, 2130968832, 2130968833, 2130968870, 2130968910,
            2130968911
    };

    /**
     * Holds the same six values in the same order as UpperS. The two initializers still create
     * separate array objects, so a write through one field leaves the other unchanged.
     */
    public static final int[] attrIdsLowerH = new int[] {
            16843036, 16843156, 16843157, 16843158, 16843532, 16843533
    };

    public static final int[] attrIdsLowerI = new int[] {
            16842960, 16843161
    };

    /**
     * 16843161 sits at index 0 here but at index 1 in LowerI. Code must look up a value's index in
     * the array it reads rather than assume the position carries over.
     */
    public static final int[] attrIdsLowerJ = new int[] {
            16843161, 16843849, 16843850, 16843851
    };

    public static final int[] attrIdsLowerK = new int[] {
            16843033, 2130968918, 2130968985, 2130968986
    };

    public static final int[] attrIdsLowerL = new int[] {
            16843074, 2130968982, 2130968983, 2130968984
    };

    /**
     * Opens with 16842804, as LowerN does, but after that first entry the two arrays share no
     * values.
     */
    public static final int[] attrIdsLowerM = new int[] {
            16842804, 16843117, 16843118, 16843119, 16843120, 16843666, 16843667
    };

    public static final int[] attrIdsLowerN = new int[] {
            16842804, 2130968664, 2130968665, 2130968666, 2130968667, 2130968668, 2130968761,
            2130968762, 2130968763, 2130968764, 2130968766, 2130968767, 2130968768, 2130968769, 2130968785, 2130968787,
            2130968796, 2130968818, 2130968827, 2130968965, 2130968976
    };

    /**
     * The longest array in the class, with 125 entries at indices 0 to 124. Runs of consecutive
     * values break in places, so a value cannot be turned into an index by subtracting. For
     * example, 2130968590 minus the first upper-band entry, 2130968576, gives 14, plus 2 for the
     * leading lower-band entries gives 16, yet it sits at index 15 because 2130968589 is absent.
     */
    public static final int[] attrIdsLowerO = new int[] {
            16842839, 16842926, 2130968576, 2130968577, 2130968578, 2130968579, 2130968580,
            2130968581, 2130968582, 2130968583, 2130968584, 2130968585, 2130968586, 2130968587, 2130968588, 2130968590,
            2130968591, 2130968592, 2130968593, 2130968594, 2130968595, 2130968596, 2130968597, 2130968598, 2130968599,
            2130968600, 2130968601, 2130968602, 2130968603, 2130968604, 2130968605, 2130968606, 2130968609, 2130968652,
            2130968653, 2130968654, 2130968655, 2130968663, 2130968676, 2130968677, 2130968678, 2130968679, 2130968680,
            2130968681, 2130968687, 2130968688, 2130968698, 2130968699, 2130968707, 2130968708, 2130968709, 2130968710,
            2130968711, 2130968712, 2130968713, 2130968714, 2130968715, 2130968717, 2130968745, 2130968750, 2130968751,
            2130968752, 2130968758, 2130968760, 2130968771, 2130968772, 2130968773, 2130968774, 2130968775, 2130968802,
            2130968810, 2130968828, 2130968829, 2130968830, 2130968831, 2130968834, 2130968835, 2130968836, 2130968837,
            2130968838, 2130968839, 2130968840, 2130968841, 2130968842, 2130968881, 2130968882, 2130968883, 2130968884,
            2130968886, 2130968893, 2130968894, 2130968895, 2130968896, 2130968902, 2130968903, 2130968904, 2130968905,
            2130968915, 2130968916, 2130968931, 2130968966, 2130968967, 2130968968, 2130968969, 2130968970, 2130968971,
            2130968972, 2130968973, 2130968974, 2130968975, 2130968997, 2130968998, 2130968999, 2130969000, 2130969006,
            2130969008, 2130969009, 2130969010, 2130969011, 2130969012, 2130969013, 2130969014, 2130969015, 2130969016,
            2130969017
    };

    public static final int[] attrIdsLowerP = new int[] {
            2130968656
    };

    public static final int[] attrIdsLowerQ = new int[] {
            2130968674
    };

    public static final int[] attrIdsLowerR = new int[] {
            2130968892, 2130968906
    };

    /**
     * Two lower-band values come first, so the first upper-band value, 2130968691, sits at index
     * 2. Its first entry, 16843071, also forms LowerC on its own.
     */
    public static final int[] attrIdsLowerS = new int[] {
            16843071, 16843072, 2130968691, 2130968692, 2130968693, 2130968694, 2130968695,
            2130968696, 2130968740, 2130968741, 2130968742, 2130968743, 2130968744
    };

    /**
     * Its three lower-band entries are not consecutive, which places 2130968657 at index 3 and
     * 2130968817 at index 4.
     */
    public static final int[] attrIdsLowerT = new int[] {
            16843173, 16843551, 16844359, 2130968657, 2130968817
    };

    public static final int[] attrIdsLowerU = new int[] {
            16843015, 2130968682, 2130968689, 2130968690
    };

    public static final int[] attrIdsLowerV = new int[] {
            2130968816, 2130968921
    };

    public static final int[] attrIdsLowerW = new int[] {
            16842931, 2130968821, 2130968822, 2130968823, 2130968824, 2130968825, 2130968826
    };

    public static final int[] attrIdsLowerX = new int[] {
            2130968659, 2130968660, 2130968675, 2130968706, 2130968765, 2130968798, 2130968914,
            2130968978
    };

    public static final int[] attrIdsLowerY = new int[] {
            2130968788, 2130968789, 2130968790, 2130968791, 2130968792, 2130968793, 2130968794
    };

    public static final int[] attrIdsLowerZ = new int[] {
            16844082, 16844083, 16844095, 16844143, 16844144, 2130968786, 2130968795, 2130968796,
            2130968797, 2130969005
    };

    public static final int[] attrIdsUpperA = new int[] {
            16842755, 16842960, 16842961
    };

    public static final int[] attrIdsUpperB = new int[] {
            16842755, 16842961
    };

    /**
     * Holds twelve values, all in the lower band. It shares none of them with UpperD, though the
     * two bands of values lie close together.
     */
    public static final int[] attrIdsUpperC = new int[] {
            16843165, 16843166, 16843169, 16843170, 16843171, 16843172, 16843265, 16843275,
            16844048, 16844049, 16844050, 16844051
    };

    public static final int[] attrIdsUpperD = new int[] {
            16843173, 16844052
    };

    public static final int[] attrIdsUpperE = new int[] {
            16842927, 16842948, 16843046, 16843047, 16843048, 2130968757, 2130968759, 2130968853,
            2130968908
    };

    public static final int[] attrIdsUpperF = new int[] {
            16842931, 16842996, 16842997, 16843137
    };

    public static final int[] attrIdsUpperG = new int[] {
            16843436, 16843437
    };

    public static final int[] attrIdsUpperH = new int[] {
            2130968700, 2130968808, 2130968809
    };

    public static final int[] attrIdsUpperI = new int[] {
            16842766, 16842960, 16843156, 16843230, 16843231, 16843232
    };

    public static final int[] attrIdsUpperJ = new int[] {
            16842754, 16842766, 16842960, 16843014, 16843156, 16843230, 16843231, 16843233,
            16843234, 16843235, 16843236, 16843237, 16843375, 2130968589, 2130968607, 2130968608, 2130968658,
            2130968733, 2130968805, 2130968806, 2130968875, 2130968907, 2130969001
    };

    public static final int[] attrIdsUpperK = new int[] {
            16842926, 16843052, 16843053, 16843054, 16843055, 16843056, 16843057, 2130968887,
            2130968922
    };

    public static final int[] attrIdsUpperL = new int[] {
            16843126, 16843465, 2130968876
    };

    public static final int[] attrIdsUpperM = new int[] {
            2130968920
    };

    public static final int[] attrIdsUpperN = new int[] {
            2130968877, 2130968880
    };

    public static final int[] attrIdsUpperO = new int[] {
            16842948, 16842987, 16842993, 2130968780, 2130968781, 2130968782, 2130968783,
            2130968784, 2130968820, 2130968898, 2130968913, 2130968919
    };

    public static final int[] attrIdsUpperP = new int[] {
            16842970, 16843039, 16843296, 16843364, 2130968701, 2130968732, 2130968749,
            2130968799, 2130968807, 2130968819, 2130968890, 2130968891, 2130968900, 2130968901, 2130968923, 2130968928,
            2130969007
    };

    public static final int[] attrIdsUpperQ = new int[] {
            2130968686, 2130968716, 2130968899
    };

    public static final int[] attrIdsUpperR = new int[] {
            16842930, 16843126, 16843131, 16843362, 2130968885
    };

    public static final int[] attrIdsUpperS = new int[] {
            16843036, 16843156, 16843157, 16843158, 16843532, 16843533
    };

    public static final int[] attrIdsUpperT = new int[] {
            16843161
    };

    public static final int[] attrIdsUpperU = new int[] {
            16843044, 16843045, 16843074, 2130968909, 2130968917, 2130968929, 2130968930,
            2130968932, 2130968979, 2130968980, 2130968981, 2130969002, 2130969003, 2130969004
    };

    public static final int[] attrIdsUpperV = new int[] {
            16842754, 16842994, 16843087
    };

    /**
     * Holds 25 entries, all in the upper band, rising with gaps such as the step from 2130968933
     * to 2130968935. Position and value therefore do not move in step.
     */
    public static final int[] attrIdsUpperW = new int[] {
            2130968933, 2130968935, 2130968937, 2130968938, 2130968939, 2130968940, 2130968941,
            2130968942, 2130968943, 2130968944, 2130968945, 2130968948, 2130968949, 2130968950, 2130968951, 2130968952,
            2130968953, 2130968954, 2130968955, 2130968956, 2130968957, 2130968960, 2130968961, 2130968963, 2130968964
    };

    public static final int[] attrIdsUpperX = new int[] {
            16842901, 16842902, 16842903, 16842904, 16842906, 16842907, 16843105, 16843106,
            16843107, 16843108, 16843692, 16844165, 2130968787, 2130968796, 2130968965, 2130968976
    };

    /**
     * Holds 30 entries, the most in the class after LowerO. Two lower-band values lead, so indices
     * 2 through 29 hold upper-band values.
     */
    public static final int[] attrIdsUpperY = new int[] {
            16842927, 16843072, 2130968683, 2130968703, 2130968704, 2130968734, 2130968735,
            2130968736, 2130968737, 2130968738, 2130968739, 2130968844, 2130968845, 2130968846, 2130968854, 2130968871,
            2130968872, 2130968885, 2130968924, 2130968925, 2130968926, 2130968987, 2130968988, 2130968989, 2130968990,
            2130968991, 2130968992, 2130968993, 2130968994, 2130968995
    };

    public static final int[] attrIdsUpperZ = new int[] {
            16842752, 16842970, 2130968878, 2130968879, 2130968977
    };

    /**
     * Holds three entries: one lower-band value at index 0 and the consecutive pair 2130968672 and
     * 2130968673 at indices 1 and 2.
     */
    public static final int[] attrIdsLowerA0 = new int[] {
            16842964, 2130968672, 2130968673
    };

    public static final int[] attrIdsLowerB0 = new int[] {
            16842948
    };

    public static final int[] attrIdsLowerC0 = new int[] {
            16842960, 16842994, 16842995
    };

    /**
     * Private and the only constructor, so code outside the class cannot create an instance. The
     * body is empty.
     */
    private R$styleable() {
    }

}
