package com.telteno.ufo;

/**
 * Unchecked exception for a setting that is unknown or that cannot be encrypted or decrypted.
 */
public class SettingException extends RuntimeException {
  public SettingException(String message) {
    super(message);
  }
}
