package com.milarix.lionrenovation.bean;

import java.util.List;

public class BrandCategoryBean {
}
