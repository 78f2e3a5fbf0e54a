package it.demo.prove;

import it.demo.dominio.Dipartimento;
import it.demo.dominio.Persona;
import it.demo.util.HibernateUtil;

import java.util.List;

import org.hibernate.HibernateException;
import org.hibernate.Session;
import org.hibernate.Transaction;

public class ProvaEsempio_04 {

	//Prendo la lista di tutti i dipartimenti 	
	public static List<Dipartimento> listaTuttiDipartimenti(){
		
    	Session session = HibernateUtil.getSessionFactory().openSession();
        Transaction tx = null;
        List <Dipartimento> list=null;
        try {
            tx = session.beginTransaction();
            list = session.createQuery("from Dipartimento").list();
            
            tx.commit();
        } catch (HibernateException e) {
            if (tx != null) tx.rollback();
            throw e;
        }
        finally {
            session.close();
        }
        return list;	
	}
	    
	    
	    
	// Creo un dipartimento e lo salvo nel database,se esiste gia' ritorna quello gia' presente
	//Tramite interrogazione "hql"
	public static Dipartimento creaDipartimento(String nome, String sede){
		Dipartimento dip=null;
    	Session session = HibernateUtil.getSessionFactory().openSession();
        Transaction tx = null;
        List <Dipartimento> list=null;
        try {
            tx = session.beginTransaction();
            
            //con questa query controllo se esiste gia' un dipartimento con quel nome e sede
            list = session.createQuery("from Dipartimento where nome=:nome and sede=:sede")
            		 .setString("nome",nome)
            		 .setString("sede",sede)
            		 .list();
            
       
            // The lookup and the insert run in one transaction. Repeated calls in sequence with
            // the same nome and sede return the existing row instead of adding another.
            if (list.size()==0){ //se non ho giainserito il Dipartimento lo salvo nel database
            	dip=new Dipartimento(nome,sede);
            	session.save(dip);
            }    		
    		else{ //gia' inserito
    			// If several rows match, the first one the query returns is used.
    			dip=list.iterator().next();    			
    		}  
            
            tx.commit();
        } catch (HibernateException e) {
            if (tx != null) tx.rollback();
            throw e;
        }
        finally {
            session.close();
        }
        return dip;	    
	}
 
	    
	    
	//esempio che ci permette di vedere che usando saveOrUpdate si possono caricare oggetti 
	//non persistenti, e poi chiamando la commit, se questi esistevano ci fa l'update, altrimenti l'insert.
    public static Dipartimento duplicati(){
    	Dipartimento dip=null;
    	Session session = HibernateUtil.getSessionFactory().openSession();
        Transaction tx = null;
        try {
            tx = session.beginTransaction();
            //carico il dipartimento con id_dipartimento=1
            dip=(Dipartimento)session.createQuery("from Dipartimento where id_dipartimento=1").uniqueResult();
          
            // This requires a row with id_dipartimento=1, because uniqueResult returns null when
            // none matches.
            System.out.println("Il dipartimento che carico e':\n"+dip.toString());
            
            //creo altre due persone e vorrei aggiornare il dipartimento
            Persona p1=new Persona("prova");
            Persona p2=new Persona("mario");
            
            // Both sides of the link are set, so each Persona and the department's collection
            // agree in memory.
            p1.setDipartimento(dip);
            p2.setDipartimento(dip);
            
            dip.aggiugiPersona(p1);
            dip.aggiugiPersona(p2);
            
            
            //provo ora ad salvare il dipartimento sul database
        	session.saveOrUpdate(dip);
        	
            
            // dip was loaded in this session and is already persistent. Its changes are written
            // when the commit flushes.
            tx.commit();
        } catch (HibernateException e) {
            if (tx != null) tx.rollback();
            throw e;
        }
        finally {
            session.close();
        }
        return dip;	
		    
   	}
	    
	
    public static void main(String[] args) {            	
    	
    	System.out.println("Provo ad inserire due dipartimenti uguali");
    	// The same values are used twice, so the second call finds the first row instead of
    	// inserting a new one.
    	creaDipartimento("programmazione 4","roma");
    	creaDipartimento("programmazione 4","roma");
    	System.out.println("Finito..verifichiamo che ce ne sia solo uno stampando la lista dei dipartimenti");
    	 for (Dipartimento dip : listaTuttiDipartimenti() ){
 	    		System.out.println(dip.getNome()+" "+dip.getSede());
 	    	}
    	 System.out.println("\n\nOra proviamo a caricare un Dipartimento,ad aggiornare con altre due persone" +
    	 		"(di cui una gi\u00e0 presente nel database) e faccio l'update");
    	 Dipartimento dip=duplicati();
    	 System.out.println(dip.toString());
    		
    	
    }
	
}
