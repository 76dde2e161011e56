/*
 * Plain holder for one ticket-history entry: an id plus three pairs of string values, each game
 * field with a matching _p field. TicketHistoryAdapter reads these values to fill a row.
 */
package play.no1.game.Model;

public class TicketHistoryModel {
    /**
     * Every field stays null until its setter is called.
     */
    private String id;
    private String game_a;
    private String game_a_p;
    private String game_b;
    private String game_b_p;
    private String game_j;
    private String game_j_p;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    /**
     * Each setter stores its argument unchanged, with no null check.
     */
    public void setgame_a(String name) {
        this.game_a = name;
    }
    public String getgame_a() {
        return game_a;
    }

    public void setgame_a_p(String name) {
        this.game_a_p = name;
    }
    public String getgame_a_p() {
        return game_a_p;
    }

    public void setgame_b(String name) {
        this.game_b = name;
    }
    public String getgame_b() {
        return game_b;
    }

    public void setgame_b_p(String name) {
        this.game_b_p = name;
    }
    public String getgame_b_p() {
        return game_b_p;
    }

    public void setgame_j(String name) {
        this.game_j = name;
    }
    public String getgame_j() {
        return game_j;
    }

    public void setgame_j_p(String name) {
        this.game_j_p = name;
    }
    public String getgame_j_p() {
        return game_j_p;
    }
}
