/*
 * Sample request that targets a student lookup path and expects a Student back.
 */
package com.chinamobile.cmss.sdk.ocr.request;

import com.chinamobile.cmss.sdk.ocr.reponse.Student;

/*
* 这是一个只供参考的类， 而不是给你们用的
 *
* */
public class DemoGetRequest extends AbstractPostRequest<Student> {
  String path = "/api/student/get";
  String id;

  @Override
  public String getPath() {
    return path;
  }

  @Override
  public Class<Student> getResponseClz() {
    return Student.class;
  }

  /**
   * Rejects the request with IllegalStateException while id is null.
   */
  @Override
  public void check() {
    if (this.id == null) {
      throw new IllegalStateException("id can not be null");
    }
  }

  public String getId() {
    return id;
  }

  public void setId(String id) {
    this.id = id;
  }
}
