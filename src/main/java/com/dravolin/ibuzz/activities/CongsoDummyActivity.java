/*
 * Splits a fixed int array into nonzero values, up to five of them, followed by everything else,
 * and collects the result in finalList; for the given array that yields 2, 5, 1, 9, 0, 0, 0, 0.
 */
package com.dravolin.ibuzz.activities;

import java.util.ArrayList;

public class CongsoDummyActivity {
    public static void main(String[] args){
        int[] arr={2,0,5,0,0,1,0,9};
        ArrayList<Integer> notZeroList = new ArrayList<>();
        ArrayList<Integer> zeroList = new ArrayList<>();
        ArrayList<Integer> finalList = new ArrayList<>();
        for(int i=0;i<arr.length;i++){
            // size()<=4 admits at most five nonzero values; any later ones go to zeroList with the
            // zeros.
            if(arr[i]!=0 && notZeroList.size()<=4){
                notZeroList.add(arr[i]);
                continue;
            }
            zeroList.add(arr[i]);
        }
        finalList.addAll(notZeroList);
        finalList.addAll(zeroList);
    }

    private void dummyFunction() {
    }
}
