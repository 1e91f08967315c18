/*
 * Models the reply to a ring download request: an ext string, a status code, error text, a
 * timestamp and a Model with a coin amount, coin type, remark and show id. Fields are set and read
 * only through accessors, with no checks between them. Model is a non-static inner class, so
 * creating one directly needs an enclosing RingDownloadResponse instance.
 */
package zenvozo.fqfxpvidh6.aaljbeqq4.hpjdeomfh6;

public class RingDownloadResponse {
      /**
       * Kept as a plain string with no validation; it is null until setExt is called.
       */
      private String ext;
      private int statuscode;
      private String error;
      /**
       * Stays 0 until setTimestamp is called.
       */
      private long timestamp;
      /**
       * Null until setModel is called, so callers should check it before reading coin or showid.
       */
      private Model model;
     public String getError(){
         return error;
       }

      public String getExt(){
           return ext;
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
           logLevel(0.8447597F);
       }

    public void setExt(String ext) {
          this.ext=ext;
          extFlag();
      }
    public void setModel(Model model) {
           this.model=model;
       }

     public void setStatuscode(int statuscode){
           this.statuscode=statuscode;
           ratioDefault();
       }

     public void setTimestamp(long timestamp){
           this.timestamp=timestamp;
           ratioDefault();
       }

    public class Model {
         private int coin;
         /**
          * An int with no range enforced here; nothing in this class gives its values a meaning.
          */
         private int cointype;
         private String remark;
         /**
          * Independent of coin and cointype; nothing here links the three values.
          */
         private int showid;

        public int getCoin() {
            return coin;
        }

        public int getCointype() {
            return cointype;
        }

        public String getRemark() {
            return remark;
        }

        public int getShowid() {
            return showid;
        }
        public void setCoin(int coin) {
                this.coin=coin;
                logDuration(-4828412968063922009L);
            }

        public void setCointype(int cointype) {
                this.cointype=cointype;
                blendRatio(0.4648268267387363, 4693579762327384949L, -3593037469724895984L, 0.7709237350621362);
            }

        public void setRemark(String remark) {
              this.remark=remark;
          }

        public void setShowid(int showid) {
              this.showid=showid;
              blendRatio(0.27237147407814744, -4239567960395409876L, 6449622501545141540L, 0.5387282502734336);
          }
         

        public static long sumValues() {
          return 3758446432541202206L;
        }

        public static double blendRatio(double arg0, long arg1, long arg2, double arg3) {
          return 0.8844495254499536;
        }

        public static void logDuration(long arg0) {
          
        }
    }

    public static int matchLength(String arg0, String arg1, float arg2) {
       return 1374125977;
     }

    public static boolean extFlag() {
       return true;
    }

    public static void logMessage(String arg0) {

    }

    public static double ratioDefault() {
      return 0.7621261672155784;
    }

    public static void logLevel(float arg0) {
       
    }
      
}
