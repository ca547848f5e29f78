/*
 * Builds Sunday-first calendar grids of 42 days, six rows of seven, keeping each day's year,
 * 1-based month, day, day of week, row and holiday name in parallel arrays. The three builders
 * clear and refill this instance's arrays, run getHolidayName over them and wrap the result in a
 * new SetCalendar. getCalendarDate also filters the grid to the one-month term from the inner
 * setTerm class, which can count days between yyyymmdd dates as well.
 */
package subroutine;

import java.util.Calendar;
import java.util.Date;

public class SetCalendar {
	/**
	 * Cell i sits in row i/7 and column i%7 counting from Sunday; every loop runs to index 41, so
	 * the arrays must hold at least 42 entries.
	 */
	private int[ ] calyy = new int [42];
	private int[ ] calmm = new int [42];
	private int[ ] caldd = new int [42];
	private int[ ] calweek = new int [42];
	private int[ ] calline = new int [42];
	private String[ ] calholiday = new String [42];

	public SetCalendar() {
		super();
	}

	/**
	 * Keeps the array references without copying, so a builder's result shares the arrays of the
	 * instance that built it.
	 */
	public SetCalendar
	(int[ ] calyy,int[ ] calmm,int[ ] caldd,int[ ] calweek,
	 int[ ] calline,String[ ] calholiday) {
		super();
		this.calyy=calyy;
		this.calmm=calmm;
		this.caldd=caldd;
		this.calweek=calweek;
		this.calline=calline;
		this.calholiday=calholiday;
	}

	public int[ ] getCalyy() {
		return calyy;
	}
	public void setCalyy(int[ ] calyy) {
		this.calyy = calyy;
	}
	public int[ ] getCalmm() {
		return calmm;
	}
	public void setCalmm(int[ ] calmm) {
		this.calmm = calmm;
	}
	public int[ ] getCaldd() {
		return caldd;
	}
	public void setCaldd(int[ ] caldd) {
		this.caldd = caldd;
	}
	public int[ ] getCalweek() {
		return calweek;
	}
	public void setCalweek(int[ ] calweek) {
		this.calweek = calweek;
	}
	public int[ ] getCalline() {
		return calline;
	}
	public void setCalline(int[ ] calline) {
		this.calline = calline;
	}
	public String[ ] getCalholiday() {
		return calholiday;
	}
	public void setCalholiday(String[ ] calholiday) {
		this.calholiday = calholiday;
	}

	/**
	 * lnkyymm is year*100 + month with a 1-based month: 202403 gives wrkyy 2024 and wrkmm 2,
	 * Calendar's zero-based March.
	 */
	public  SetCalendar getCalendar(int lnkyymm) {
		Calendar cal;
		cal = Calendar.getInstance();
		SetCalendar getItem = null;
		int wrkyy=lnkyymm/100;
		int wrkmm=(lnkyymm%100)-1;

		for (int i=0;i<42;i++) {
			calyy[i]=0;
			calmm[i]=0;
			caldd[i]=0;
			calweek[i]=0;
			calline[i]=0;
			calholiday[i]="";
		}
		cal.set(wrkyy,wrkmm,1);
		int firstweek=cal.get(cal.DAY_OF_WEEK);
		// DAY_OF_WEEK runs from 1 for Sunday to 7 for Saturday, so stepping back firstweek-1 days
		// reaches the Sunday on or before the 1st: March 1, 2024 is a Friday (6), so the grid
		// starts on February 25.
		int befordate=(firstweek-1)*-1;
		cal.add(cal.DAY_OF_MONTH,befordate);
		int idx1=0,idx2=1;
		for (int i=0;i<42;i++) {
			calyy[i]=cal.get(cal.YEAR);
			calmm[i]=cal.get(cal.MONTH)+1;
			caldd[i]=cal.get(cal.DAY_OF_MONTH);
			calweek[i]=cal.get(cal.DAY_OF_WEEK);
			// The row advances after each Saturday, where idx1 becomes 8, so cells 0-6 get row 1
			// and cells 35-41 get row 6.
			calline[i]=idx2;
			idx1=calweek[i];
			idx1++;
			if(idx1>7) {
				idx2++;
			}
			cal.add(cal.DAY_OF_MONTH,1);
		}

		getHolidayName(calyy,calmm,caldd,calweek);

		// Calling any builder again on this instance overwrites the arrays this result still
		// refers to.
		getItem = new SetCalendar(calyy,calmm,caldd,calweek,calline,calholiday);
		return getItem;
	}

	public int getWeek(int lnkyy,int lnkmm,int lnkdd){
		Calendar cal = Calendar.getInstance();
		int wrkyy=lnkyy;
		int wrkmm=lnkmm-1;
		int wrkdd=lnkdd;
		cal.set(wrkyy,wrkmm,wrkdd);
		int wrkweek=cal.get(cal.DAY_OF_WEEK);
		return wrkweek;
	}

	/**
	 * The 1-based month goes unchanged into the zero-based setter, landing on the 1st of the next
	 * month, so one day back is the last day of lnkmm: (2024, 2) sets March 1 and gives 29, and
	 * month 12 rolls into January and gives 31.
	 */
	public int getMaxday(int lnkyy,int lnkmm){
		Calendar cal = Calendar.getInstance();
		int wrkyy=lnkyy;
		int wrkmm=lnkmm;
		int wrkdd=1;
		cal.set(wrkyy,wrkmm,wrkdd);
		cal.add(cal.DAY_OF_MONTH,-1);
		int maxday=cal.get(cal.DAY_OF_MONTH);
		return maxday;
	}

	public  SetCalendar getCalendarWeek(int lnkyy,int lnkmm,int lnkdd) {
		for (int i=0;i<42;i++) {
			calyy[i]=0;
			calmm[i]=0;
			caldd[i]=0;
			calweek[i]=0;
			calline[i]=0;
			calholiday[i]="";
		}
		Calendar cal = Calendar.getInstance();
		SetCalendar getItem = null;
		int wrkyy=lnkyy;
		int wrkmm=lnkmm-1;
		int wrkdd=lnkdd;
		cal.set(wrkyy,wrkmm,wrkdd);
		int firstweek=cal.get(cal.DAY_OF_WEEK);
		int befordate=(firstweek-1)*-1;
		cal.add(cal.DAY_OF_MONTH,befordate);
		int idx1=0,idx2=1;
		for (int i=0;i<42;i++) {
			calyy[i]=cal.get(cal.YEAR);
			calmm[i]=cal.get(cal.MONTH)+1;
			caldd[i]=cal.get(cal.DAY_OF_MONTH);
			calweek[i]=cal.get(cal.DAY_OF_WEEK);
			calline[i]=idx2;
			idx1=calweek[i];
			idx1++;
			if(idx1>7) {
				idx2++;
			}
			cal.add(cal.DAY_OF_MONTH,1);
		}

		getHolidayName(calyy,calmm,caldd,calweek);

		getItem = new SetCalendar(calyy,calmm,caldd,calweek,calline,calholiday);
		return getItem;
	}

	/**
	 * Builds the grid from the Sunday on or before the given date, then keeps only days inside the
	 * setTerm term; the grid reaches at least 35 days past that date, so a whole term fits.
	 */
	public  SetCalendar getCalendarDate(int lnkyy,int lnkmm,int lnkdd) {
		for (int i=0;i<42;i++) {
			calyy[i]=0;
			calmm[i]=0;
			caldd[i]=0;
			calweek[i]=0;
			calline[i]=0;
			calholiday[i]="";
		}

		int[] aryyy = new int[42];
		int[] arymm = new int[42];
		int[] arydd = new int[42];
		int[] aryweek = new int[42];
		int[] aryline = new int[42];
		String[] aryholiday = new String[42];

		setTerm kinmuTerm = new setTerm();
		kinmuTerm = kinmuTerm.getDate(lnkyy,lnkmm,lnkdd);
		int sdate=kinmuTerm.getSymd();
		int edate=kinmuTerm.getEymd();

		Calendar cal = Calendar.getInstance();
		SetCalendar getItem = null;
		int wrkyy=lnkyy;
		int wrkmm=lnkmm-1;
		int wrkdd=lnkdd;
		cal.set(wrkyy,wrkmm,wrkdd);
		int firstweek=cal.get(cal.DAY_OF_WEEK);
		int befordate=(firstweek-1)*-1;
		cal.add(cal.DAY_OF_MONTH,befordate);
		int idx1=0,idx2=1;
		for (int i=0;i<42;i++) {
			calyy[i]=cal.get(cal.YEAR);
			calmm[i]=cal.get(cal.MONTH)+1;
			caldd[i]=cal.get(cal.DAY_OF_MONTH);
			calweek[i]=cal.get(cal.DAY_OF_WEEK);
			calline[i]=idx2;
			idx1=calweek[i];
			idx1++;
			if(idx1>7) {
				idx2++;
			}
			cal.add(cal.DAY_OF_MONTH,1);
		}

		getHolidayName(calyy,calmm,caldd,calweek);

		int ix1=0;
		int ix2=0;

		for (ix1=0;ix1<42;ix1++) {
			int wrkymd=calyy[ix1]*10000 + calmm[ix1]*100 + caldd[ix1];
			if(wrkymd>=sdate && wrkymd<=edate){
				// Matches are packed from index 0, so ix2 ends as the count of kept days; later
				// slots stay 0, or null in aryholiday, and the returned arrays are new rather than
				// this instance's.
				aryyy[ix2] = calyy[ix1];
				arymm[ix2] = calmm[ix1];
				arydd[ix2] = caldd[ix1];
				aryweek[ix2] = calweek[ix1];
				aryline[ix2] = calline[ix1];
				aryholiday[ix2] = calholiday[ix1];
				ix2++;
			}
		}

		getItem = new SetCalendar(aryyy,arymm,arydd,aryweek,aryline,aryholiday);
		return getItem;
	}


	/**
	 * Reads dates from the passed arrays but writes names into the calholiday field. A Sunday
	 * holiday marks a substitute day in a later cell, and a later iteration that finds its own
	 * holiday there overwrites the mark.
	 */
	private void getHolidayName(int[ ] lnkyy,int[ ] lnkmm,int[ ] lnkdd,int[ ] lnkweek) {
		for(int ix=0;ix<42;ix++) {
			//①1月1日　元旦
			if(lnkmm[ix]==1) {
				if(lnkdd[ix]==1) {
					calholiday[ix]="元旦";
					if(lnkweek[ix]==Calendar.SUNDAY) {
						calholiday[ix+1]="振替休日";
					}
				}
				//②成人の日　1月の第2月曜
				if(lnkdd[ix]>=8 && lnkdd[ix]<=14 && lnkweek[ix]==Calendar.MONDAY) {
					calholiday[ix]="成人の日";
				}
			}
			//③2月11日　建国記念の日
			if(lnkmm[ix]==2 && lnkdd[ix]==11) {
				calholiday[ix]="建国記念の日";
				if(lnkweek[ix]==Calendar.SUNDAY) {
					calholiday[ix+1]="振替休日";
				}
			}
			//④3月21日頃　春分の日（計算式）
			if(lnkmm[ix]==3) {
				// The cast truncates before the leap-day correction is subtracted: for 2024,
				// 20.8431 + 0.242194*44 = 31.4996 gives 31, minus 44/4 = 11, so March 20; the
				// autumn formula below gives September 22.
				int wrkix=(int) (20.8431+0.242194*(lnkyy[ix]-1980))-((lnkyy[ix]-1980)/4);
				if(lnkdd[ix]==wrkix) {
					calholiday[ix]="春分の日";
					if(lnkweek[ix]==Calendar.SUNDAY) {
						calholiday[ix+1]="振替休日";
					}
				}
			}
			//⑤4月29日　昭和の日
			if(lnkmm[ix]==4&&lnkdd[ix]==29) {
				calholiday[ix]="昭和の日";
				if(lnkweek[ix]==Calendar.SUNDAY) {
					calholiday[ix+1]="振替休日";
				}
			}
			//⑥5月3日 憲法記念日
			if(lnkmm[ix]==5) {
				if(lnkdd[ix]==3) {
					calholiday[ix]="憲法記念日";
					if(lnkweek[ix]==Calendar.SUNDAY) {
						// May 4 and 5 are already holidays, so a Sunday May 3 moves the substitute
						// three cells ahead to May 6, and a Sunday May 4 moves it two cells.
						calholiday[ix+3]="振替休日";
					}
				}
				//⑦5月4日 みどりの日
				if(lnkdd[ix]==4) {
					calholiday[ix]="みどりの日";
					if(lnkweek[ix]==Calendar.SUNDAY) {
						calholiday[ix+2]="振替休日";
					}
				}
				//⑧5月5日 こどもの日
				if(lnkdd[ix]==5) {
					calholiday[ix]="こどもの日";
					if(lnkweek[ix]==Calendar.SUNDAY) {
						calholiday[ix+1]="振替休日";
					}
				}
			}
			//⑨海の日　7月の第3月曜
			if(lnkmm[ix]==7) {
				if(lnkdd[ix]>=15 && lnkdd[ix]<=21 && lnkweek[ix]==Calendar.MONDAY ) {
					calholiday[ix]="海の日";
				}
			}
			//⑩8月11日 山の日
			if(lnkmm[ix]==8 && lnkyy[ix]>=2016 && lnkdd[ix]==11) {
				calholiday[ix]="山の日";
				if(lnkweek[ix]==Calendar.SUNDAY) {
					calholiday[ix+1]="振替休日";
				}
			}
			//⑪敬老の日　9月の第3月曜
			if(lnkmm[ix]==9) {
				if(lnkdd[ix]>=15 && lnkdd[ix]<=21 && lnkweek[ix]==Calendar.MONDAY ) {
					calholiday[ix]="敬老の日";
				}
				//⑪−1　９月２３日頃　秋分の日（計算式）
				int wrkix=(int) (23.2488+0.242194*(lnkyy[ix]-1980))-((lnkyy[ix]-1980)/4);
				if(lnkdd[ix]==wrkix) {
					calholiday[ix]="秋分の日";
					if(lnkweek[ix]==Calendar.SUNDAY) {
						calholiday[ix+1]="振替休日";
					}
					// Looks two cells back, already processed in this loop: in 2015 the
					// third-Monday holiday fell on September 21 and the equinox on the 23rd, so
					// the 22nd between them is marked.
					if(ix>=2 && calholiday[ix-2].equals("敬老の日")) {
						calholiday[ix-1]="国民の休日";
					}
				}
			}
			//⑫体育の日　10月の第2月曜
			if(lnkmm[ix]==10) {
				if(lnkdd[ix]>=8 && lnkdd[ix]<=14 && lnkweek[ix]==Calendar.MONDAY ) {
					calholiday[ix]="体育の日";
				}
			}
			//⑬11月3日　文化の日
			if(lnkmm[ix]==11) {
				if(lnkdd[ix]==3) {
					calholiday[ix]="文化の日";
					if(lnkweek[ix]==Calendar.SUNDAY) {
						calholiday[ix+1]="振替休日";
					}
				}
				//⑭11月23日　勤労感謝の日
				if(lnkdd[ix]==23) {
					calholiday[ix]="勤労感謝の日";
					if(lnkweek[ix]==Calendar.SUNDAY) {
						calholiday[ix+1]="振替休日";
					}
				}
			}
			//⑮12月23日　天皇誕生日
			if(lnkmm[ix]==12&&lnkdd[ix]==23) {
				calholiday[ix]="天皇誕生日";
				if(lnkweek[ix]==Calendar.SUNDAY) {
					calholiday[ix+1]="振替休日";
				}
			}
		}
	}

/**
 * Non-static inner class, so each instance belongs to an enclosing SetCalendar; symd and eymd are
 * yyyymmdd integers.
 */
public class setTerm {
	private int symd; //期間　開始
	private int eymd; //期間　終了

	public setTerm() {
		super();
	}

	public setTerm(int symd,int eymd) {
		super();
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
	//計算期間　基点日から翌月１日前日
	public  setTerm getDate(int lnkyy,int lnkmm,int lnkdd) {
		setTerm getItem = null;
		//base日付けをセット
		int syy=lnkyy;
		int smm=lnkmm;
		int sdd=lnkdd;
		//①期間base（開始）をセット
		Calendar cal;
		cal = Calendar.getInstance();
		// Adding a month before removing a day ends the term the day before the same date next
		// month: 2024-03-15 ends 20240414. Calendar clamps to the month's last day, so 2024-01-31
		// becomes February 29 and ends 20240228.
		cal.set(syy,smm-1,sdd);
		//②期間base+1ヶ月-1日（終了）
		cal.add(Calendar.MONTH,+1);
		cal.add(Calendar.DATE,-1);
		//期間（終了）をセット
		int eyy=cal.get(Calendar.YEAR);
		int emm=cal.get(Calendar.MONTH)+1;
		int edd=cal.get(Calendar.DATE);
		//期間編集
		int symd = syy*10000+smm*100+sdd;
		int eymd = eyy*10000+emm*100+edd;
		//setterクラス指定
		getItem =new setTerm(symd,eymd);
		return getItem;
	}

	//２つの日付の日数を計算する
		public int getTerm(int symd, int eymd) {
		//　開始
     			int syy = symd/10000;
    			int smm = (symd%10000)/100;
    			int sdd = symd%100;
		//　終了
    			int eyy = eymd/10000;
    			int emm = (eymd%10000)/100;
    			int edd = eymd%100;
		//　開始
    			Calendar startCalendar = Calendar.getInstance();
    			startCalendar.set(syy,smm-1,sdd);
    			java.util.Date startDate = startCalendar.getTime();
    			long startTime = startDate.getTime();

    			//　終了
    			Calendar endCalendar = Calendar.getInstance();
    			endCalendar.set(eyy,emm-1,edd);
    			java.util.Date endDate = endCalendar.getTime();
    			long endTime = endDate.getTime();

    			//期間計算(1日は86400000msec)
    			long interval = endTime - startTime;
    			// Whole days between the dates, end excluded, truncated by integer division:
    			// 20240301 to 20240315 gives 14.
    			long wrkterm=interval/1000/60/60/24;
    			int wrkdd=(int) wrkterm;
    			return wrkdd;
		}
	}
}//クラスの終了
