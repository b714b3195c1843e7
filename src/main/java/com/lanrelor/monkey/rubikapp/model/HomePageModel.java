/*
 * Plain holder for the count read from the home page JSON's news_count key.
 */
package com.lanrelor.monkey.rubikapp.model;

public class HomePageModel {

    public long newsCount;
}
