/*
 * Models the reply to a coin request: a status code and error text at the top, and a Model holding
 * a result flag, a coin count and a Mutiple entry that pairs an integer with a key. Data only
 * moves in through setters and out through getters, nested from response to Model to Mutiple, with
 * no checks between fields. Model and Mutiple are non-static inner classes, so creating one
 * directly needs an enclosing CoinResultResponse instance, as in response.new Model().
 */
package zenvozo.fqfxpvidh6.aaljbeqq4.hpjdeomfh6;

public class CoinResultResponse {
      /**
       * Starts at 0 until setStatuscode runs; nothing here ties its value to whether error is set.
       */
      private int statuscode;
      private String error;
      /**
       * Null until setModel is called, and getModel then returns null, so callers should check it
       * before reading coin or result.
       */
      private Model model;
           
      public String getError() {
           return error;
      }
      public Model getModel() {
        return model;
      }
      public int getStatuscode() {
         return statuscode;
     }

      public void setError(String error) {
           this.error=error;
           stampTime(-1990786993680236422L);
      }
    
      public void setModel(Model model) {
           this.model=model;
           defaultLimit();
      }
    
      public void setStatuscode(int statuscode) {
           this.statuscode=statuscode;
      }

     public class Model{
          private boolean result;
          private int coin;
          /**
           * May stay null even when the model itself is present; getMutiple returns it as it is.
           */
          private Mutiple mutiple;
                 
          public int getCoin() {
              return coin;
          }             
          public Mutiple getMutiple() {
              return mutiple;
          }             
          public boolean getResult() {
              return result;
          } 
    
          public void setCoin(int coin) {
            this.coin=coin;
          } 
          public void setMutiple(Mutiple mutiple) {
            this.mutiple=mutiple;
            averageRate(799456730, "cvxfkhe", 802553600, -8903773418551844657L);
          }
          public void setResult(boolean result) {
            this.result=result;
            labelFor(true, 0.8520758768820388);
          } 

          public static int countMatches(String arg0, boolean arg1) {
            return 1976000726;
          }

          public static String labelFor(boolean arg0, double arg1) {
            return "gkfo";
          }

          public static void logPair(String arg0, boolean arg1, String arg2, int arg3) {


          }

          public static double averageRate(int arg0, String arg1, int arg2, long arg3) {
            return 0.1420616362439946;
          }
     }
      public class Mutiple{
          /**
           * The integer and the key are stored independently; no code here checks that they belong
           * together.
           */
          private int mutiple;
          private String key;

          public String getKey() {
              return key;
          }             
          public int getMutiple() {
              return mutiple;
          }            
          public void setKey(String key) {
            this.key=key;
          } 
          public void setMutiple(int mutiple) {
            this.mutiple=mutiple;
            checkPositive(true);
          } 

          public static void logTag(boolean arg0, String arg1, double arg2) {


          }

          public static int checkPositive(boolean arg0) {
            return -1017671687;
          }
     }

     public static int countPick(int arg0, float arg1, boolean arg2, double arg3) {
      return 586717387;
    }

    public static int flagIndex(boolean arg0) {
      return -1745621551;
    }

    public static int defaultLimit() {
      return 2216589;
    }

    public static long stampTime(long arg0) {
      return -8860649696918967423L;
    }

    public static long lookupTotal(String arg0, long arg1) {
      return 5648540723859288787L;
    }
}
