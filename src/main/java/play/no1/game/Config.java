package play.no1.game;

public class Config {
    // The game's server, ending in "/". It points at the stand-in (stubs/server) on this machine.
    public static String ServerURL = "http://localhost:8080/";
}
