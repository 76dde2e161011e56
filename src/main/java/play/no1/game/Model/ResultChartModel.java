package play.no1.game.Model;

/**
 * One row of the result chart: a game with its time and its win point.
 */
public class ResultChartModel {
    private String id;
    private String name;
    private String time;
    private String point;

    public void setId(String id) {
        this.id = id;
    }

    public void setName(String name) {
        this.name = name;
    }
    public String getName() {
        return name;
    }

    public void settime(String time) {
        this.time = time;
    }
    public String gettime() {
        return time;
    }

    public void setpoint(String point) {
        this.point = point;
    }
    public String getpoint() {
        return point;
    }
}
