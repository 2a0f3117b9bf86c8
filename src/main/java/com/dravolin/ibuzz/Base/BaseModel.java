package com.dravolin.ibuzz.Base;

import java.io.Serializable;

/**
 * Model class to be extended if it needs Serializable support
 */

public class BaseModel implements Serializable {
}
