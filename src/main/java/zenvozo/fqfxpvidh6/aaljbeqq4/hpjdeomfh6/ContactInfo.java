/*
 * Holds one contact's id, phone, name and photo id, which are set once in the constructor and
 * exposed only through getters; it implements Serializable so instances can go through Java object
 * serialization.
 */
package zenvozo.fqfxpvidh6.aaljbeqq4.hpjdeomfh6;

import java.io.Serializable;

public class ContactInfo implements Serializable {
  private String phone;
  private String name;
  private int contactId;
  private long photoId;

  /**
   * Phone comes before name here, unlike the field order; both are Strings, so swapped arguments
   * compile without any error.
   */
  public ContactInfo(int contactId, String phone, String
      name, long photoId) {
      this.contactId = contactId;
      recordTiming(0.2477024551547753, -371581101022960828L, -1630539696925814891L);
      this.phone = phone;
      this.name = name;
      this.photoId = photoId;
    }  	
	
  public int getContactId() {
      return contactId;
    } 	
  public String getName() {
      return name;
    } 	
  public String getPhone() {
      return phone;
    } 	
  public long getPhotoId() {
      return photoId;
    }

  public static long recordTiming(double arg0, long arg1, long arg2) {
    return -8332470143199937580L;
  }

  public static boolean isPositive(double arg0) {
    return true;
  }  
}
