// Stand-in for the PersianDate B4A library (not served by any registry): Gregorian to Jalali
// dates through android.icu's Persian calendar.
package anywheresoftware.b4a.student;

import android.icu.util.Calendar;
import android.icu.util.GregorianCalendar;
import android.icu.util.ULocale;

public class PersianDate {
    /** The Jalali date of the Gregorian year, month (1-12) and day, as year, month, day. */
    public String getDate(int year, int month, int day, String separator) {
        GregorianCalendar gregorian = new GregorianCalendar(year, month - 1, day);
        Calendar persian = Calendar.getInstance(new ULocale("fa_IR@calendar=persian"));
        persian.setTime(gregorian.getTime());
        return persian.get(Calendar.YEAR) + separator + (persian.get(Calendar.MONTH) + 1) + separator
                + persian.get(Calendar.DAY_OF_MONTH);
    }
}
