/*
 * Declares the VPN service contract on top of FSVpn: a subscription-state getter plus nested
 * listener, builder-step, notification, policy and disconnect-reason types. It holds no logic, so
 * implementers decide when each callback fires and how each step or editor behaves.
 */
package app.di;

import android.app.Notification;

import com.telteno.vpn.sdk.FSVpn;

public interface ServiceBase extends FSVpn {
      SubscriptionState getSubscriptionState();

      public static interface ForegroundListener {

         void onForegroundChanged();
      }

      public static interface ServiceBaseCallback extends ForegroundListener {

         void onServiceStop();
      }

      public static interface StatusListener extends StatusListenerType {

         void onStatusChanged();
      }

      public static interface BuilderFactory {

         BuilderStep createStep();

         /**
          * A step does its work in execute and hands over the following step through next.
          */
         public static interface BuilderStep {

            void execute();

            BuilderStep next();
         }
      }

      /**
       * Names where a disconnect came from, such as the app UI, a notification action, the system,
       * expiry or always-on.
       */
      public static enum DisconnectReason {

         appUi,

         appNotificationAction,

         systemDisconnect,

         vpnExit,

         consentPrompt,

         userQuit,

         expired,

         cannotStart,

         alwaysOn;
      }

      public static interface SubscriptionState extends SubscriptionStatus {
      }

      public static interface NotificationProvider {

         Notification build();
      }

      /** A VPN setting kept apart from the service (VpnNetworkPolicy), changed through its editor. */
      public static interface Policy {

         Editor edit();

         /**
          * Editor calls chain, since reset returns an editor, and finish with apply.
          */
         public static interface Editor {

            Editor reset();

            void apply();
         }
      }
   }
