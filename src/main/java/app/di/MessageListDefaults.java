package app.di;

public final class MessageListDefaults {
    public String[] keys;
    public String[] defaults;

    public MessageListDefaults() {
        this.keys = new String[] {
           "messagelist_message_content", 
           "messagelist_message_url", 
           "messagelist_message_startdate", 
           "messagelist_message_enddate", 
           "messagelist_message_frequency", 
           "messagelist_message_type", 
           "messagelist_message_showninclientat", 
           "messagelist_version"
        };

        this.defaults = new String[] {
           "", 
           "", 
           "", 
           "", 
           "0", 
           "", 
           "", 
           ""
        };
    }
}
