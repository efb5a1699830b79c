/*
 * A plain holder pairing a long number with a text, each read through its own getter.
 */
package app.model;

public class Record {
	public long number;
	public String text;
	public long getNumber(){
		return this.number;
	}
	public String getText(){
		return this.text;
	}
}
