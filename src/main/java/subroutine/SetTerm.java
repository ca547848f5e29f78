/*
 * Holds a period as start and end dates packed into yyyymmdd integers, and derives such values
 * with Calendar: one method returns a new one-month period from a start date, the other counts the
 * days between two packed dates.
 */
package subroutine;

import java.util.Calendar;
import java.util.Date;

public class SetTerm {
	private int symd = 0;
	private int eymd = 0;
	
	public SetTerm() {}
	
	public SetTerm(int symd, int eymd) {
		
		this.symd = symd;
		this.eymd = eymd;
		
	}
	
	public int getSymd() {
		return symd;
	}

	public void setSymd(int symd) {
		this.symd = symd;
	}

	public int getEymd() {
		return eymd;
	}

	public void setEymd(int eymd) {
		this.eymd = eymd;
	}


	// 開始日から1か月後の前日を終了日として得る
	public SetTerm getDate(
			int lnkyy,
			int lnkmm,
			int lnkdd
			) {
		
		SetTerm getItem = null;
		
		int syy = lnkyy;
		int smm = lnkmm;
		int sdd = lnkdd;
		
		int eyy,emm,edd;
		
		Calendar cal = Calendar.getInstance();
		cal.set(syy,smm-1,sdd);
		// Adding a month clamps to that month's last day, then one day is taken off: 2024-04-01
		// gives 2024-04-30, and 2024-01-31 gives 2024-02-28.
		cal.add(Calendar.MONTH,1);
		cal.add(Calendar.DATE,-1);
		
		eyy = cal.get(Calendar.YEAR);
		emm = cal.get(Calendar.MONTH)+1;
		edd = cal.get(Calendar.DAY_OF_MONTH);
		
		int symd = syy * 10000 + smm * 100 + sdd;
		int eymd = eyy * 10000 + emm * 100 + edd;
		
		getItem = new SetTerm(symd,eymd);
		
		return getItem;
		
	}
	


	// 期間の日数を返す
	public int getTerm(
			int symd,
			int eymd
			) {
		
		int syy = symd/10000;
		int smm = (symd%10000)/100;
		int sdd = (symd%100);
		int eyy = eymd/10000;
		int emm = (eymd%10000)/100;
		int edd = (eymd%100);
		
		Calendar startCalendar = Calendar.getInstance();
		startCalendar.set(syy,smm-1,sdd);
		Date startDate = startCalendar.getTime();
		long startTime = startDate.getTime();

		Calendar endCalendar = Calendar.getInstance();
		endCalendar.set(eyy,emm-1,edd);
		Date endDate = endCalendar.getTime();
		long endTime = endDate.getTime();
		
		long interval = endTime - startTime;
		// Milliseconds are divided by one day and truncated, so 20240401 to 20240430 gives 29,
		// because the end day is not counted.
		long wrkterm = interval/(24*60*60*1000);
		
		int wrkdd = (int)wrkterm;
		
		return wrkdd;
		
	}
	
}
