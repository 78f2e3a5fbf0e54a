package it.demo.util;

import org.hibernate.SessionFactory;
import org.hibernate.cfg.Configuration;

// Una sola SessionFactory per tutto il programma, costruita da hibernate.cfg.xml
public class HibernateUtil {

	private static final SessionFactory sessionFactory = new Configuration().configure().buildSessionFactory();

	public static SessionFactory getSessionFactory() {
		return sessionFactory;
	}

}
