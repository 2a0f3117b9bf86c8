package com.dravolin.ibuzz.quizz.model;

/**
 * Element type of the quiz fragments' question lists; the code never reads or writes its members.
 */
public class QuizzModel {

}
