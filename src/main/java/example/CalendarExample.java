/*
 * Takes a yyyymm argument and builds that month's 42-day grid with SetCalendar. It shows the grid
 * in a Swing table, one row per week and one column per weekday, plus an eighth column drawn by
 * BtnCellRenderer in "prt" mode. After the frame is visible, it writes a log line and prints the
 * PDF file name that SetPdf returns for the month.
 */
package example;

import javax.swing.JFrame;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.table.DefaultTableModel;

import subroutine.BtnCellRenderer;
import subroutine.LogWrite;
import subroutine.SetCalendar;
import subroutine.SetLook;
import subroutine.SetPdf;

/**
 * ライブラリ subroutine を呼び出す側の例：yyyymm の月のカレンダーを表で表示する
 */
public class CalendarExample {

	public static void main(String[] args) {
		if (args.length < 1) {
			System.err.println("usage: java example.CalendarExample yyyymm");
			System.exit(2);
		}
		// parseInt throws NumberFormatException on non-numeric text; for 201505 the month is later
		// split as 201505/100 = 2015 and 201505%100 = 5.
		int wrkyymm = Integer.parseInt(args[0]);

		// 部品を作る前に外観を設定
		new SetLook().setLook();

		// 42日分の升目を週の行・曜日の列に並べ、最後の列は印刷ボタン
		SetCalendar wrkcal = new SetCalendar().getCalendar(wrkyymm);
		String[] wrkhead = {"日","月","火","水","木","金","土",""};
		// Six rows of eight columns, with every cell null until filled; column 7 is never given a
		// value.
		DefaultTableModel wrkmodel = new DefaultTableModel(wrkhead, 6);
		for (int i=0;i<42;i++) {
			String wrkday = wrkcal.getCaldd()[i] + " " + wrkcal.getCalholiday()[i];
			// Line and week numbers are 1-based, so subtract 1; trim drops the trailing space when
			// the holiday name is "", leaving just the day number.
			wrkmodel.setValueAt(wrkday.trim(), wrkcal.getCalline()[i]-1, wrkcal.getCalweek()[i]-1);
		}
		JTable wrktable = new JTable(wrkmodel);
		wrktable.setRowHeight(30);
		wrktable.getColumnModel().getColumn(7).setCellRenderer(new BtnCellRenderer("prt"));

		JFrame wrkframe = new JFrame("カレンダー " + wrkyymm);
		wrkframe.setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
		wrkframe.add(new JScrollPane(wrktable));
		wrkframe.setSize(900, 260);
		wrkframe.setVisible(true);

		// ログ出力と、この月のPDFファイル名（PDFは書かない）
		new LogWrite().logWrite(wrkyymm + "のカレンダーを表示");
		System.out.println(new SetPdf().createPdf("pdf", "calendar", wrkyymm/100, wrkyymm%100));
	}
}
