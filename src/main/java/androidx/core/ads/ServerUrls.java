/*
 * Holds endpoint URLs formed by appending fixed suffixes to AppConfig's baseUrl. They are static
 * fields, so each concatenation runs once, when the class is first initialized. baseUrl must hold
 * its final value by then, and later changes to it do not reach these strings.
 */
package androidx.core.ads;

public class ServerUrls {
    public static String chkUrl = AppConfig.getInstance().baseUrl + "chk";
    public static String regUrl = AppConfig.getInstance().baseUrl + "reg";
    public static String sinUrl = AppConfig.getInstance().baseUrl + "sin";
    public static String dailyRewardUrl = AppConfig.getInstance().baseUrl + "dar";
    public static String gspUrl = AppConfig.getInstance().baseUrl + "gsp";
    /**
     * The only entry whose suffix carries a file extension; the others append a short path name as
     * it stands.
     */
    public static String getScratchUrl = AppConfig.getInstance().baseUrl + "getScratch.php";
    public static String scratchUrl = AppConfig.getInstance().baseUrl + "scr";
    public static String videoStatusRewardUrl = AppConfig.getInstance().baseUrl + "vsr";
    public static String rateRewardUrl = AppConfig.getInstance().baseUrl + "rrd";
    public static String videoAdRewardUrl = AppConfig.getInstance().baseUrl + "var";
    public static String updateProfileUrl = AppConfig.getInstance().baseUrl + "upr";
    public static String changePasswordUrl = AppConfig.getInstance().baseUrl + "cpp";
    public static String requestPayUrl = AppConfig.getInstance().baseUrl + "rqp";
    public static String deleteUrl = AppConfig.getInstance().baseUrl + "del";
}
