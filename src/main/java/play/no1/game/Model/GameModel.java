package play.no1.game.Model;

/**
 * One game of the games dropdown: the id the server knows it by and the name shown.
 */
public class GameModel {
    private String id;
    private String name;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
