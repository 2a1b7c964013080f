/*
 * Declares an AspectJ aspect class that defines no pointcuts or advice.
 */
package com.bravobex.lib.utils.annotation;

import org.aspectj.lang.annotation.Aspect;

@Aspect
public class FastClickAspect {

}
