/*
 * Response shape for the sample request: three package-private fields, no accessors.
 */
package com.chinamobile.cmss.sdk.ocr.reponse;

public class Student {
  String id;
  String name;
  Integer age;
}
