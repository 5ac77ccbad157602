/*
 * Lookup table indexed by PeriodType ordinal: WEEK gives 1, MONTH 2, SEASON 3 and YEAR 4. Any
 * other constant stays 0.
 */
package com.app.velverio.ui.sub;

// Maps PeriodType ordinals to switch case labels.
public abstract class PeriodSwitchMap5 {
   public static final int[] $SwitchMap$com$zz$velverio$ui$sub$PeriodType;

   static {
      int[] map = new int[PeriodType.values().length];
      // Each entry is set in its own try, so a NoSuchFieldError for one constant leaves only that
      // slot at 0.
      try {
         map[PeriodType.WEEK.ordinal()] = 1;
      } catch (NoSuchFieldError e) {}
      try {
         map[PeriodType.MONTH.ordinal()] = 2;
      } catch (NoSuchFieldError e) {}
      try {
         map[PeriodType.SEASON.ordinal()] = 3;
      } catch (NoSuchFieldError e) {}
      try {
         map[PeriodType.YEAR.ordinal()] = 4;
      } catch (NoSuchFieldError e) {}
      $SwitchMap$com$zz$velverio$ui$sub$PeriodType = map;
   }
}
