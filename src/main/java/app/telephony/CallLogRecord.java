/*
 * Holds one call-log row as CallLogManager fills it: the number, the cached contact name, the date
 * already formatted as text, and a type code that stays 0 for unrecognized types.
 */
package app.telephony;

public class CallLogRecord {

    private String number;
    private String name;
    private String date;
    private int type;

    public String getNumber() {
        return number;
    }

    public void setNumber(String number) {
        this.number = number;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }
}
