package subroutine;

import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;
import java.text.SimpleDateFormat;
import java.util.Date;

public class LogWrite {
//ログファイル出力クラス

	private static FileOutputStream fos;
	private static OutputStreamWriter osw;
	private static PrintWriter pw;
	
	  public boolean logWrite(String lnklog){

		  //ログファイル名の作成

		  java.util.Date date = new java.util.Date();
		  SimpleDateFormat fmt = new SimpleDateFormat("yyyyMMddHHmmss");
		  String nowDate = fmt.format(date);
		  // One file per month: the first six digits (year and month) of the timestamp plus
		  // "log.txt" form the name, inside folderLOG under the working directory.
		  String logname = nowDate.substring(0,6) + "log.txt";
		  
		  //フルパスの作成
		  String pathName = System.getProperty("user.dir");
		  /* 区切り文字を/に統一 */
		  String fileName = pathName.replace('\\','/') + "/" 
		  					+  "folderLOG" + "/"
		  					+ logname;

		  // The file is opened in append mode and closed on each call. An IOException is
		  // printed and the method returns false.
		  try  {
			  fos = new FileOutputStream(fileName,true);//true=追加
			  osw = new OutputStreamWriter(fos);
			  pw  = new PrintWriter(osw);
			  // ファイルに書き込む
			  String wrkline = nowDate + "：" + lnklog;
			  pw.println(wrkline);
			  // バッファおよびファイルを閉じる
			  pw.close();
			  osw.close();
			  fos.close();
		  }
		  catch (IOException e) {
			  e.printStackTrace();
			  return false;
		  }
		  //ログファイル出力処理：正常終了
		  return true;
	  }
}
