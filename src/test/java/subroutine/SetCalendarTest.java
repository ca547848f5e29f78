/*
 * Checks SetCalendar's parallel 42-slot arrays of year, month, day, weekday, week row and holiday
 * name. The grids come from three builders: a whole month, a six-week span from a date's Sunday,
 * and a term starting at a date. It also checks getWeek, getMaxday and the holiday rules.
 * holidayRules reuses one object, relying on each getCalendar call refilling it.
 */
package subroutine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import org.junit.Test;

public class SetCalendarTest {

	// yyyy/mm/dd の升目の祝日名を返す
	private String holiday(SetCalendar wrkcal, int lnkyy, int lnkmm, int lnkdd) {
		// Scans all 42 slots for the first match and throws if the date is absent, so a missing
		// date fails the test instead of yielding null.
		for (int i=0;i<42;i++) {
			if (wrkcal.getCalyy()[i]==lnkyy && wrkcal.getCalmm()[i]==lnkmm && wrkcal.getCaldd()[i]==lnkdd) {
				return wrkcal.getCalholiday()[i];
			}
		}
		throw new AssertionError(lnkyy + "/" + lnkmm + "/" + lnkdd + " is not in the grid");
	}

	@Test
	public void getCalendarStartsOnSundayWithSixRows() {
		SetCalendar wrkcal = new SetCalendar().getCalendar(201505);
		// 2015/05/01 は金曜、升目は 04/26（日）から 06/06（土）まで
		assertEquals(2015, wrkcal.getCalyy()[0]);
		assertEquals(4, wrkcal.getCalmm()[0]);
		assertEquals(26, wrkcal.getCaldd()[0]);
		// Weekday 1 is Sunday and 7 is Saturday.
		assertEquals(1, wrkcal.getCalweek()[0]);
		assertEquals(1, wrkcal.getCalline()[6]);
		// Slot 6 ends row 1 and slot 7 starts row 2, so each row holds seven consecutive slots.
		assertEquals(2, wrkcal.getCalline()[7]);
		assertEquals(6, wrkcal.getCaldd()[41]);
		assertEquals(7, wrkcal.getCalweek()[41]);
		assertEquals(6, wrkcal.getCalline()[41]);
		// Slots 0 to 4 are April 26 to 30, so slot 5 is May 1 and slot 7 is May 3.
		assertEquals("憲法記念日", wrkcal.getCalholiday()[7]);
		assertEquals("", wrkcal.getCalholiday()[0]);
	}

	@Test
	public void getCalendarWeekStartsOnSundayBeforeTheDate() {
		SetCalendar wrkcal = new SetCalendar().getCalendarWeek(2015,5,13);
		// 2015/05/13 is a Wednesday, so the grid starts on Sunday the 10th; 41 days later, at slot
		// 41, is June 20.
		assertEquals(10, wrkcal.getCaldd()[0]);
		assertEquals(1, wrkcal.getCalweek()[0]);
		assertEquals(6, wrkcal.getCalline()[41]);
		assertEquals(20, wrkcal.getCaldd()[41]);
		assertEquals(6, wrkcal.getCalmm()[41]);
	}

	@Test
	public void getCalendarDatePacksTheTermFromIndexZero() {
		SetCalendar wrkcal = new SetCalendar().getCalendarDate(2015,5,13);
		assertEquals(13, wrkcal.getCaldd()[0]);
		// Unlike getCalendarWeek, the first slot is the date itself: Wednesday, weekday 4.
		assertEquals(4, wrkcal.getCalweek()[0]);
		assertEquals(6, wrkcal.getCalmm()[30]);
		assertEquals(12, wrkcal.getCaldd()[30]);
		// May 13 to June 12 fills slots 0 to 30 (19 May days, then 12 June days); later slots keep
		// year 0, day 0 and a null holiday.
		assertEquals(0, wrkcal.getCalyy()[31]);
		assertEquals(0, wrkcal.getCaldd()[41]);
		assertNull(wrkcal.getCalholiday()[31]);
	}

	@Test
	public void getCalendarDateEndIsClampedAtMonthEnd() {
		SetCalendar wrkcal = new SetCalendar().getCalendarDate(2024,1,31);
		// 2024/01/31 から 2024/02/28 までの 29 日
		assertEquals(31, wrkcal.getCaldd()[0]);
		// Jan 31 is slot 0, so Feb 11 is slot 11 and Feb 28 is slot 28, giving 29 days.
		assertEquals(2, wrkcal.getCalmm()[28]);
		assertEquals(28, wrkcal.getCaldd()[28]);
		assertEquals(0, wrkcal.getCaldd()[29]);
		assertEquals("建国記念の日", wrkcal.getCalholiday()[11]);
	}

	@Test
	public void getWeekAndGetMaxday() {
		SetCalendar wrkcal = new SetCalendar();
		assertEquals(1, wrkcal.getWeek(2015,5,3));
		assertEquals(7, wrkcal.getWeek(2024,4,6));
		// 2024 is a leap year, so February has 29 days.
		assertEquals(29, wrkcal.getMaxday(2024,2));
		assertEquals(31, wrkcal.getMaxday(2024,12));
	}

	@Test
	public void holidayRules() {
		SetCalendar wrkcal = new SetCalendar();
		// 第2月曜の成人の日
		wrkcal.getCalendar(201501);
		assertEquals("成人の日", holiday(wrkcal,2015,1,12));
		assertEquals("", holiday(wrkcal,2015,1,5));
		// 日曜の元旦の翌日は振替休日
		assertEquals("振替休日", holiday(wrkcal.getCalendar(201701),2017,1,2));
		// 5月3日・4日・5日が日曜のとき、振替休日はいずれも6日
		wrkcal.getCalendar(201505);
		assertEquals("みどりの日", holiday(wrkcal,2015,5,4));
		assertEquals("こどもの日", holiday(wrkcal,2015,5,5));
		assertEquals("振替休日", holiday(wrkcal,2015,5,6));
		// In 2014 May 4 is a Sunday, and in 2019 May 5 is; each case moves the substitute holiday
		// to May 6.
		assertEquals("振替休日", holiday(wrkcal.getCalendar(201405),2014,5,6));
		assertEquals("振替休日", holiday(wrkcal.getCalendar(201905),2019,5,6));
		// 敬老の日と秋分の日に挟まれた日は国民の休日
		wrkcal.getCalendar(201509);
		assertEquals("敬老の日", holiday(wrkcal,2015,9,21));
		assertEquals("国民の休日", holiday(wrkcal,2015,9,22));
		assertEquals("秋分の日", holiday(wrkcal,2015,9,23));
		// 春分の日（計算式）
		assertEquals("春分の日", holiday(wrkcal.getCalendar(200003),2000,3,20));
		// Uses wrkcal itself, which the getCalendar(200003) call above has already refilled.
		assertEquals("", holiday(wrkcal,2000,3,21));
		// 山の日は2016年から
		assertEquals("山の日", holiday(wrkcal.getCalendar(201608),2016,8,11));
		assertEquals("", holiday(wrkcal.getCalendar(201508),2015,8,11));
	}
}
