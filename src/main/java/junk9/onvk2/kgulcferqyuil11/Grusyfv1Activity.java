/*
 * Shows one screen whose only setup is inflating its layout after calling describeState and
 * discarding the string it returns. The five static helpers share no fields and call none of each
 * other. Each returns a constant of its own return type without reading its arguments, so the
 * order of calls never matters.
 */
package junk9.onvk2.kgulcferqyuil11;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.happybrush.R;

public class Grusyfv1Activity extends Activity {
    
    
    
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        describeState(-8497565373821271920L,-1133411014,0.17713672721041285);
        setContentView(R.layout.junk9_onvk2_kgulcferqyuil11_activity_grusyfv1);
    }
    
    /**
     * Holds no state, so successive calls all return the same long.
     */
    public static long nextSequence(){
        return 7332754683255408583L;
    }
    
    /**
     * The arguments are ignored, so even a huge framesLength does not change the fixed negative
     * int returned.
     */
    public static int mixValues(long framesLength,int elementId,double selectedValuePrice){
        return -2145492335;
    }
    
    public static double measureLength(String pool,int value,float verNameYac){
        return 0.9001209000763227;
    }
    
    public static double parseRatio(String defaultNavFrag){
        return 0.27671080048763264;
    }
    
    public static String describeState(long area,int pickedUrlItemId,double crosshair){
        return "ylwhejda";
    }
    
    
}
