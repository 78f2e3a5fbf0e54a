package it.demo.prove;

import it.demo.dominio.Persona;
import it.demo.util.HibernateUtil;

import java.util.List;

import org.hibernate.HibernateException;
import org.hibernate.Session;
import org.hibernate.Transaction;

public class ProvaEsempio_05 {

	//Prendo la lista di tutte le persone con i loro rispettivi job 	
	public static List<Persona> listaTuttePersone(){
		
    	Session session = HibernateUtil.getSessionFactory().openSession();
        Transaction tx = null;
        List <Persona> list=null;
        try {
            tx = session.beginTransaction();
            list = session.createQuery("from Persona").list();
            
            // The commit only closes the read transaction; the results are already in list.
            tx.commit();
        } catch (HibernateException e) {
            if (tx != null) tx.rollback();
            throw e;
        }
        finally {
            session.close();
        }
        // A successful call never returns null here, because a HibernateException is thrown
        // instead.
        return list;	
	}
	    
	    
	
    public static void main(String[] args) {    
    	
    	 System.out.println("Stampo tutte le persone con i rispettivi job");
    	 for (Persona p: listaTuttePersone()){
    		 System.out.println(p.toString());
    	 }
    	
    }
	
}
