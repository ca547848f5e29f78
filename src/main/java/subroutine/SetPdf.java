/*
 * Builds the full path of a PDF file inside a given folder, naming it from a date, a week label or
 * a plain name joined to a file label, and returns that path without writing the file. Each
 * overload first makes the folder if it is missing, and returns an empty string after an error
 * dialog when that fails. Some overloads delete an existing file of the same name, while others
 * add a counter so existing files are kept.
 */
package subroutine;

import java.io.File;
import java.text.DecimalFormat;

import javax.swing.JOptionPane;

public class SetPdf {

	public String createPdf(
			String lnkfold,
			String lnkfile,
			String lnkgen,
			int lnkyy,
			int lnkmm,
			int lnkdd
			) {
		// 初期設定
		DecimalFormat dcf = new DecimalFormat("00");
		// Each number is padded to at least two digits, so "R", 5, 4, 1 gives "R05年04月01日"; a
		// value of 100 or more keeps all its digits.
		String chrdate = lnkgen + dcf.format(lnkyy) + "年" + dcf.format(lnkmm) + "月" + dcf.format(lnkdd) + "日";
		
		String dirname1 = lnkfold;
		String dirname2 = chrdate + "-" + lnkfile;

		File dir = new File(dirname1);
		if(!dir.exists()){
			// mkdir makes only the last folder of the path, so it fails when a parent folder is
			// absent; callers must treat an empty result as failure.
			if(!dir.mkdir()){
				String msg = "フォルダの作成に失敗しました。";
				JOptionPane.showMessageDialog(null, msg, "確認", JOptionPane.ERROR_MESSAGE);
				return "";
			}
		}
		
		String filename = dirname1 + "/" + dirname2 + ".pdf";
		File file = new File(filename);
		// A file already at this path is deleted, so repeated calls with the same date and label
		// return the same path.
		if(file.exists()) file.delete();

		return filename;

	}

	public String createPdf(
			String lnkfold,
			String lnkfile,
			int lnkyy,
			int lnkmm,
			int lnkdd
			) {
		// 初期設定
		DecimalFormat dcfyy = new DecimalFormat("0000");
		DecimalFormat dcfmm = new DecimalFormat("00");
		DecimalFormat dcfdd = new DecimalFormat("00");
		// For 2024, 4, 1 this yields "20240401".
		String chrymd = dcfyy.format(lnkyy) + dcfmm.format(lnkmm) + dcfdd.format(lnkdd);
		
		String dirname1 = lnkfold;
		String dirname2 = chrymd + "-" + lnkfile;

		File dir = new File(dirname1);
		if(!dir.exists()){
			if(!dir.mkdir()){
				String msg = "フォルダの作成に失敗しました。";
				JOptionPane.showMessageDialog(null, msg, "確認", JOptionPane.ERROR_MESSAGE);
				return "";
			}
		}
		
		int sw_loop = 0;
		String filename = "";
		int idx = 0;
		// Tries suffixes -1, -2 and so on until a path that does not exist is found, so earlier
		// files are kept; the file is not created here, so the name stays free only until
		// something writes it.
		while ( sw_loop == 0 ) {
			++idx;
			filename = dirname1 + "/" + dirname2 + "-" + idx + ".pdf";
			File file = new File(filename);
			if ( file.exists() ) {
				sw_loop = 0;
			} else {
				sw_loop = 1;
			}
		}

		return filename;

	}

	public String createPdf(
			String lnkfold,
			String lnkfile,
			String lnkgen,
			int lnkyy,
			int lnkmm
			) {
		// 初期設定
		DecimalFormat dcf = new DecimalFormat("00");
		// For "R", 5, 4 this yields "R05年04月"; the day is left out, and the counter suffix follows
		// as in the day overload.
		String chryymm = lnkgen + dcf.format(lnkyy) + "年" + dcf.format(lnkmm) + "月";
		
		String dirname1 = lnkfold;
		String dirname2 = chryymm + "-" + lnkfile;

		File dir = new File(dirname1);
		if(!dir.exists()){
			if(!dir.mkdir()){
				String msg = "フォルダの作成に失敗しました。";
				JOptionPane.showMessageDialog(null, msg, "確認", JOptionPane.ERROR_MESSAGE);
				return "";
			}
		}
		
		int sw_loop = 0;
		String filename = "";
		int idx = 0;
		while ( sw_loop == 0 ) {
			++idx;
			filename = dirname1 + "/" + dirname2 + "-" + idx + ".pdf";
			File file = new File(filename);
			if ( file.exists() ) {
				sw_loop = 0;
			} else {
				sw_loop = 1;
			}
		}

		return filename;

	}

	public String createPdf(
			String lnkfold,
			String lnkfile,
			int lnkyy,
			int lnkmm
			) {
		// 初期設定
		DecimalFormat dcfyy = new DecimalFormat("0000");
		DecimalFormat dcfmm = new DecimalFormat("00");
		// For 2024, 4 this yields "202404".
		String chryymm = dcfyy.format(lnkyy) + dcfmm.format(lnkmm);
		
		String dirname1 = lnkfold;
		String dirname2 = chryymm + "-" + lnkfile;

		File dir = new File(dirname1);
		if(!dir.exists()){
			if(!dir.mkdir()){
				String msg = "フォルダの作成に失敗しました。";
				JOptionPane.showMessageDialog(null, msg, "確認", JOptionPane.ERROR_MESSAGE);
				return "";
			}
		}
		
		int sw_loop = 0;
		String filename = "";
		int idx = 0;
		while ( sw_loop == 0 ) {
			++idx;
			filename = dirname1 + "/" + dirname2 + "-" + idx + ".pdf";
			File file = new File(filename);
			if ( file.exists() ) {
				sw_loop = 0;
			} else {
				sw_loop = 1;
			}
		}

		return filename;

	}

	public String createPdf(
			String lnkfold,
			String lnkfile,
			String lnkweek
			) {
		// 初期設定
		
		String dirname1 = lnkfold;
		// The week label is used verbatim as the prefix.
		String dirname2 = lnkweek + "-" + lnkfile;

		File dir = new File(dirname1);
		if(!dir.exists()){
			if(!dir.mkdir()){
				String msg = "フォルダの作成に失敗しました。";
				JOptionPane.showMessageDialog(null, msg, "確認", JOptionPane.ERROR_MESSAGE);
				return "";
			}
		}
		
		String filename = dirname1 + "/" + dirname2 + ".pdf";
		File file = new File(filename);
		if(file.exists()) file.delete();

		return filename;

	}

	public String createPdf(
			String lnkfold, 
			String lnkfile
			) {
		// 初期設定
		
		String dirname1 = lnkfold;
		// The label alone forms the file name, so no date prefix or counter is added.
		String dirname2 = lnkfile;

		File dir = new File(dirname1);
		if(!dir.exists()){
			if(!dir.mkdir()){
				String msg = "フォルダの作成に失敗しました。";
				JOptionPane.showMessageDialog(null, msg, "確認", JOptionPane.ERROR_MESSAGE);
				return "";
			}
		}
		
		String filename = dirname1 + "/" + dirname2 + ".pdf";
		File file = new File(filename);
		if(file.exists()) file.delete();

		return filename;

	}


}
