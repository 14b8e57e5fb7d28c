// Stand-in for cipher.so's generated CipherClient: each value comes from the system property "cipher.<name>".
package net.idik.lib.cipher.so;

public class CipherClient {
    public static String Adsapi() { return System.getProperty("cipher.Adsapi", ""); }
    public static String Apikey() { return System.getProperty("cipher.Apikey", ""); }
    public static String Appid() { return System.getProperty("cipher.Appid", ""); }
    public static String localdata() { return System.getProperty("cipher.localdata", ""); }
    public static String localservers() { return System.getProperty("cipher.localservers", ""); }
    public static String premiumservers() { return System.getProperty("cipher.premiumservers", ""); }
}
