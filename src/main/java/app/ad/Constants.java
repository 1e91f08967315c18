/*
 * Groups public static constants into nested classes; AdLoader extends it, so subclasses reach the
 * groups by short name. The fields are not final, so any code can reassign them.
 */
package app.ad;

public class Constants {

    public static final class Status {

        public static int stateNone = 0;
        public static int stateReady = 1;

    }


    public static final class Level {
        public static Integer valueZero = 0;
        public static Integer valueOne = 1;
        public static Integer valueTwo = 2;
        public static Integer valueThree = 3;
    }

    public static final class Type2 {
        public static int typeA = 1;
        public static int typeB = 2;
    }


}
