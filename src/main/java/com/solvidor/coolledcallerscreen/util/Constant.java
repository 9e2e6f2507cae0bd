/*
 * Holds process-wide mutable static values: two integer flags, a shared string list, several
 * folder and key names, and a list of six raw resource ids.
 */
package com.solvidor.coolledcallerscreen.util;

import com.solvidor.coolledcallerscreen.R;

import java.util.ArrayList;
import java.util.Arrays;

public class Constant {
    public static int load=0;
    public static int cfrom=0;


    public static ArrayList<String> allblock=new ArrayList<>();
    public static String callFolder="call";
    public static String cthumbFolder="btnthumb";
    public static String scall="SelectedCall";
    public static String cgreen="CallGreen";
    public static String cred="CallRed";


    public static ArrayList<Integer> rawlist=new ArrayList<>(Arrays.asList(R.raw.v1,R.raw.v2,R.raw.v3,R.raw.v4,R.raw.v5 ,R.raw.v6
    ));
}
