/*
 * Models the reply to a ring detail request: a status code, error text, a timestamp and a Model
 * describing one item by id, title, nickname, cover, detail cover, audio and video strings, plus a
 * Star with a like count and a liked flag. Values enter through setters and leave through getters,
 * nested from response to Model to Star, with no validation or cross-field checks. Model and Star
 * are non-static inner classes, so creating one directly needs an enclosing RingDetailResponse
 * instance.
 */
package zenvozo.fqfxpvidh6.aaljbeqq4.hpjdeomfh6;

public class RingDetailResponse {
      private int statuscode;
      private String error;
      /**
       * A long that stays 0 until setTimestamp is called; this class does not fix its unit.
       */
      private long timestamp;
      /**
       * Null until set, and getModel then returns null, so a reply carrying only an error needs a
       * null check before item fields are read.
       */
      private Model model;
     public String getError(){
         return error;
       }
     public Model getModel() {
         return model;
       }
     public int getStatuscode(){
         return statuscode;
       }
     public long getTimestamp(){
         return timestamp;
       }
     public void setError(String error){
           this.error=error;
       }
     public void setModel(Model model) {
           this.model=model;
       }

     public void setStatuscode(int statuscode){
           this.statuscode=statuscode;
       }

     public void setTimestamp(long timestamp){
           this.timestamp=timestamp;
           logEvent("urcegerr", true);
       }

    public class Model{
           private int id;
           private String title;
           private String nickname;
           /**
            * cover and detailcover are two separate strings; setting one never changes the other.
            */
           private String cover;
           /**
            * audio and video are kept as plain strings with no check on their form, and either may
            * be null.
            */
           private String audio;
           private String video;
           private String detailcover;
           /**
            * May be null when no Star was set, so callers of getStar should check it.
            */
           private Star star;
         public String getAudio() {
               return audio;
           }

         public String getCover() {
               return cover;
           }

         public String getDetailcover() {
               return detailcover;
           }

         public int getId() {
               return id;
           }

         public String getNickname() {
               return nickname;
           }

         public Star getStar() {
               return star;
           } 
         public String getTitle() {
               return title;
           }
           
         public String getVideo() {
               return video;
           } 
         public void setAudio(String audio) {
               this.audio=audio;
               logChange(true, "sdd");
           }

         public void setCover(String cover) {
               this.cover=cover;
           } 

         public void setDetailcover(String detailcover) {
               this.detailcover=detailcover;
           } 
         public void setId(int id) {
               this.id=id;
               logChange(true, "gogcuiym");
           } 
         public void setNickname(String nickname) {
               this.nickname=nickname;
               logChange(true, "cgx");
           }  
         public void setStar(Star star) {
               this.star=star;
           } 
         public void setTitle(String title) {
               this.title=title;
               logChange(false, "yyul");
           } 
         public void setVideo(String video) {
               this.video=video;
               logChange(true, "qwxkvppef");
           } 

           public static double calcRatio(float arg0, int arg1, float arg2, boolean arg3) {
            return 0.27007774467522605;
          }

          public static void logChange(boolean arg0, String arg1) {

          } 
     }

    public class Star{
            /**
             * A long, so counts beyond the int range are kept without overflow.
             */
            private long count;
            private boolean islike;

           public long getCount() {
                return count;
             }
           /**
            * Named isIslike because the boolean field is islike; JavaBean introspection reads this
            * getter as the property islike.
            */
           public boolean isIslike() {
                return islike;
             }

           public void setCount(long count) {
                this.count=count;
             }
           public void setIslike(boolean islike) {
                this.islike=islike;
             }

            public static float labelRate(String arg0) {
              return 0.5968658F;
            }

            public static float computeScore(float arg0, double arg1, String arg2, float arg3) {
              return 0.9468575F;
            }

            public static double defaultRate() {
              return 0.34042114257286193;
            }

            public static boolean isEnabled(boolean arg0) {
              return false;
            }
          }

      public static int parseCode(String arg0, int arg1) {
        return -1778444923;
      }

      public static void logEvent(String arg0, boolean arg1) {

      }
}
